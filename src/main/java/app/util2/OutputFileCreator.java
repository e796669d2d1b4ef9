package app.util2;

import be.p_2;

import java.io.File;

import ke.x_2;

import sd.j_2;

import wd.g_2;

@wd.e_2(c = "dorverel.facescanner.timewarpfilter.utils.FileManager$getOutputFile$2", f = "FileManager.kt", l = {}, m = "invokeSuspend")
public final class OutputFileCreator extends g_2 implements p_2 {
    public final File $file;
    public final String $fileName;

    public OutputFileCreator(File file, String fileName, ud.d<? super OutputFileCreator> continuation) {
        super(2, (ud.d) continuation);
        this.$file = file;
        this.$fileName = fileName;
    }

    @Override
    public final ud.d<j_2> a(Object obj, ud.d<?> continuation) {
        return (ud.d<j_2>) (ud.d) new OutputFileCreator(this.$file, this.$fileName, (ud.d) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((OutputFileCreator) (Object) a((x_2) obj, (ud.d) obj2)).n(j_2.a);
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
