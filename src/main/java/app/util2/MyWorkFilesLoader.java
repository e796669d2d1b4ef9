package app.util2;

import android.content.Context;
import android.os.Environment;

import be.p_2;

import ce.i_2;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import sd.j_2;

import td.k_2;
import td.m_2;

import dorverel.facescanner.timewarpfilter.R;

import wd.g_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$getMyWorkFiles$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class MyWorkFilesLoader extends g_2 implements p_2 {
    public final Context $context;
    public final int $fileType;

    public MyWorkFilesLoader(Context context, int fileType, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$fileType = fileType;
    }

    @Override
    public final Continuation<j_2> a(Object obj, Continuation<?> continuation) {
        return (Continuation<j_2>) (Continuation) new MyWorkFilesLoader(this.$context, this.$fileType, continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((MyWorkFilesLoader) (Object) a((CoroutineScope) obj, (Continuation) obj2)).n(j_2.a);
    }

    @Override
    public final Object n(Object obj) {
        List sortedFiles;
        x9.b_2.Y(obj);
        Context context = this.$context;
        i_2.f("mContext", context);
        File[] listFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name)).listFiles(new PrefixFileFilter(this.$fileType));
        if (listFiles != null) {
            Collection fileCollection = td.e_2.X(listFiles);
            LastModifiedComparator lastModifiedComparator = new LastModifiedComparator<>();
            if (fileCollection.size() <= 1) {
                sortedFiles = k_2.A0(fileCollection);
            } else {
                Object[] array = fileCollection.toArray(new Object[0]);
                i_2.f("<this>", array);
                if (array.length > 1) {
                    Arrays.sort(array, lastModifiedComparator);
                }
                sortedFiles = td.e_2.T(array);
            }
        } else {
            sortedFiles = m_2.p;
        }
        return sortedFiles;
    }
}
