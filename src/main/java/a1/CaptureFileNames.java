package a1;

// Capture file naming: prefix and suffix per capture mode (1 = photo, 2 = video).
public final class CaptureFileNames {

    public static String prefix(int mode) {
        return mode == 2 ? "VID_" : "IMG_";
    }

    public static String suffix(int mode) {
        return mode == 2 ? ".mp4" : ".png";
    }

    public static void checkParameter(String name, int mode) {
    }
}
