/*
 * Holds the body of a coroutine that makes sure a directory and a named file inside it both exist,
 * then returns that File. Any exception along the way yields null instead of propagating, so
 * callers must handle a null result.
 */
package app.util2;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$getOutputFile$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class OutputFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final String $fileName;

    public OutputFileCreator(File file, String fileName, Continuation<? super OutputFileCreator> continuation) {
        super(2, (Continuation) continuation);
        this.$file = file;
        this.$fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OutputFileCreator(this.$file, this.$fileName, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OutputFileCreator) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file = this.$file;
        ResultKt.throwOnFailure(obj);
        File file2 = null;
        try {
            if (!file.exists()) {
                // The mkdirs result is ignored; if it fails, createNewFile below throws and the
                // method returns null.
                file.mkdirs();
            }
            File file3 = new File(file, this.$fileName);
            if (!file3.exists()) {
                // An existing file is left as it is, so the same File is returned whether it was
                // just created or already there.
                file3.createNewFile();
            }
            return file3;
        } catch (Exception unused) {
            // file2 is never assigned, so every caught exception returns null; for example, a name
            // containing a missing subfolder makes createNewFile throw.
            return file2;
        }
    }
}
