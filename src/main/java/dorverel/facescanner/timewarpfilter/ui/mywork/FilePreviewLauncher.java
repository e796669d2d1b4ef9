package dorverel.facescanner.timewarpfilter.ui.mywork;

import android.content.Intent;

import androidx.fragment.app.FragmentHostCallback;

import functions.Function1;

import lambdas.Intrinsics;
import lambdas.LambdaBase;

import java.io.File;

import basics.NoValue;

import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity;

import contexts.ContextCompat;

public final class FilePreviewLauncher extends LambdaBase implements Function1 {
    public final MyWorkFragment fragment;

    public FilePreviewLauncher(MyWorkFragment myWorkFragment) {
        super(1);
        this.fragment = myWorkFragment;
    }

    @Override
    public final Object b(Object obj) {
        File file = (File) obj;
        Intrinsics.f("it", file);
        MyWorkFragment myWorkFragment = this.fragment;
        Intent intent = new Intent(myWorkFragment.T(), PreviewActivity.class).putExtra("src_file", file);
        FragmentHostCallback host = myWorkFragment.I;
        if (host == null) {
            throw new IllegalStateException("Fragment " + myWorkFragment + " not attached to Activity");
        }
        Object lock = ContextCompat.a;
        ContextCompat.a_3.b(host.r, intent, null);
        return NoValue.INSTANCE;
    }
}
