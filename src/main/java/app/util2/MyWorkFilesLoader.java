/*
 * Holds the body of a coroutine that lists the files in a folder named by the app_name string
 * inside the public Downloads directory. Files are filtered by a SuffixFileFilter built from the
 * file type and returned newest first. create binds the captured context and file type to a new
 * continuation, and invoke runs that copy straight through invokeSuspend. There is no suspension
 * point, so the whole listing and sort run on whichever dispatcher launches it.
 */
package app.util2;

import android.content.Context;
import android.os.Environment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import dorverel.facescanner.timewarpfilter.R;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$getMyWorkFiles$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class MyWorkFilesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final int $fileType;

    public MyWorkFilesLoader(Context context, int fileType, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.$context = context;
        this.$fileType = fileType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MyWorkFilesLoader(this.$context, this.$fileType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MyWorkFilesLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List sortedFiles;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "mContext");
        // listFiles returns null when the folder does not exist, is not a directory or cannot be
        // read; that case falls to the empty list below.
        File[] listFiles = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name)).listFiles(new SuffixFileFilter(this.$fileType));
        if (listFiles != null) {
            Collection fileCollection = ArraysKt.asList(listFiles);
            LastModifiedComparator lastModifiedComparator = new LastModifiedComparator<>();
            // Zero or one file needs no ordering and is copied as is.
            if (fileCollection.size() <= 1) {
                sortedFiles = CollectionsKt.toList(fileCollection);
            } else {
                // Sorting a copied array leaves the list view of listFiles untouched; asList then
                // wraps the sorted array without copying again.
                Object[] array = fileCollection.toArray(new Object[0]);
                Intrinsics.checkNotNullParameter(array, "<this>");
                if (array.length > 1) {
                    Arrays.sort(array, lastModifiedComparator);
                }
                sortedFiles = ArraysKt.asList(array);
            }
        } else {
            sortedFiles = CollectionsKt.emptyList();
        }
        return sortedFiles;
    }
}
