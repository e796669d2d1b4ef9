package a1;

// Capture file naming: prefix and suffix per capture mode (1 = photo, 2 = video).
public final class k_2 {

    public static String i(int mode) {
        return mode == 2 ? "VID_" : "IMG_";
    }

    public static String f(int mode) {
        return mode == 2 ? ".mp4" : ".png";
    }

    public static void t(String name, int mode) {
    }
}
