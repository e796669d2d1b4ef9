/*
 * Opens the preview activity for a file handed back by the file adapter. The file goes in as an
 * intent extra, and the activity is started from the fragment given at construction.
 */
package dorverel.facescanner.timewarpfilter.ui.mywork;

import android.content.Intent;

import androidx.fragment.app.FragmentHostCallback;

import functions.Function1;

import lambdas.Intrinsics;
import lambdas.LambdaBase;

import java.io.File;

import basics.NoValue;

import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity;


public final class FilePreviewLauncher extends LambdaBase implements Function1 {
    public final MyWorkFragment fragment;

    public FilePreviewLauncher(MyWorkFragment myWorkFragment) {
        super(1);
        this.fragment = myWorkFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter("it", file);
        MyWorkFragment myWorkFragment = this.fragment;
        // The file travels under the key "src_file". requireContext throws if the fragment is no
        // longer attached, so a late call fails instead of launching.
        Intent intent = new Intent(myWorkFragment.requireContext(), PreviewActivity.class).putExtra("src_file", file);
        myWorkFragment.startActivity(intent);
        return NoValue.INSTANCE;
    }
}
