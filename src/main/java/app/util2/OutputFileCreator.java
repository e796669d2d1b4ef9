package app.util2;

import be.p_2;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import sd.j_2;

import wd.g_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$getOutputFile$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class OutputFileCreator extends g_2 implements p_2 {
    public final File $file;
    public final String $fileName;

    public OutputFileCreator(File file, String fileName, Continuation<? super OutputFileCreator> continuation) {
        super(2, (Continuation) continuation);
        this.$file = file;
        this.$fileName = fileName;
    }

    @Override
    public final Continuation<j_2> a(Object obj, Continuation<?> continuation) {
        return (Continuation<j_2>) (Continuation) new OutputFileCreator(this.$file, this.$fileName, (Continuation) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((OutputFileCreator) (Object) a((CoroutineScope) obj, (Continuation) obj2)).n(j_2.a);
    }

    @Override
    public final Object n(Object obj) {
        File file = this.$file;
        x9.b_2.Y(obj);
        File file2 = null;
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            File file3 = new File(file, this.$fileName);
            if (!file3.exists()) {
                file3.createNewFile();
            }
            return file3;
        } catch (Exception unused) {
            return file2;
        }
    }
}
