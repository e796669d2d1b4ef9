package app.util2;

import a1.k_2;

import ce.i_2;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final int fileType;

    @Override
    public final boolean accept(File file, String filename) {
        i_2.e("filename", filename);
        // Accept non-empty, non-hidden files whose name starts with the prefix for this file type.
        if (je.f_2.w0(filename, k_2.f(this.fileType)) && !je.f_2.A0(filename, ".") && new File(file, filename).length() != 0) {
            return true;
        }
        return false;
    }

    public PrefixFileFilter(int fileType) {
        this.fileType = fileType;
    }
}
