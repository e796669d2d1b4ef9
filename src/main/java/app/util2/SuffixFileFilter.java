package app.util2;

import a1.CaptureFileNames;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FilenameFilter;

public final class SuffixFileFilter implements FilenameFilter {
    public final int fileType;

    @Override
    public final boolean accept(File file, String filename) {
        Intrinsics.checkNotNullExpressionValue(filename, "filename");
        // Accept non-empty, non-hidden files whose name ends with the suffix for this file type.
        if (filename.endsWith(CaptureFileNames.suffix(this.fileType)) && !filename.startsWith(".") && new File(file, filename).length() != 0) {
            return true;
        }
        return false;
    }

    public SuffixFileFilter(int fileType) {
        this.fileType = fileType;
    }
}
