package x9;

import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

// The camera frame as a bitmap: the YUV_420_888 planes of a camera image converted to ARGB (BT.601, full range).
public final class CameraImages {

    public static Bitmap imageToBitmap(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        int[] colors = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = yBuffer.get(row * yRowStride + col * yPixelStride) & 0xFF;
                int uvIndex = (row / 2) * uvRowStride + (col / 2) * uvPixelStride;
                int u = (uBuffer.get(uvIndex) & 0xFF) - 128;
                int v = (vBuffer.get(uvIndex) & 0xFF) - 128;
                int r = clamp(y + Math.round(1.402f * v));
                int g = clamp(y - Math.round(0.344136f * u + 0.714136f * v));
                int b = clamp(y + Math.round(1.772f * u));
                colors[row * width + col] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
