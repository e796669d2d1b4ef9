// Stand-in: the camera device under Robolectric (CameraX delivers no frames there): turns an input image into
// YUV_420_888 frames (an ImageProxy over an android.media.Image with Y, U and V planes, BT.601) and hands them to
// the analyzer one after another, as the camera does; counts the frames the analyzer closed.
package fakecamera;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class CameraFrames {
    public int closed;
    private final int width;
    private final int height;
    private final byte[][] planes;

    public CameraFrames(Bitmap input) {
        width = input.getWidth();
        height = input.getHeight();
        byte[] y = new byte[width * height];
        byte[] u = new byte[(width / 2) * (height / 2)];
        byte[] v = new byte[u.length];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = input.getPixel(col, row);
                int r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                y[row * width + col] = (byte) Math.round(0.299f * r + 0.587f * g + 0.114f * b);
                if (row % 2 == 0 && col % 2 == 0) {
                    int i = (row / 2) * (width / 2) + col / 2;
                    u[i] = clamp(128 - 0.168736f * r - 0.331264f * g + 0.5f * b);
                    v[i] = clamp(128 + 0.5f * r - 0.418688f * g - 0.081312f * b);
                }
            }
        }
        planes = new byte[][]{y, u, v};
    }

    /** A sample kept within 0..255, as a camera gives it. */
    private static byte clamp(float value) {
        return (byte) Math.min(255, Math.max(0, Math.round(value)));
    }

    /** Hands count frames to the analyzer, each once the previous one was analyzed. */
    public void deliver(ImageAnalysis.Analyzer analyzer, int count) {
        // Calls analyze on the calling thread and moves to the next frame as soon as it returns,
        // closed or not, while CameraX runs the analyzer on the executor passed to setAnalyzer
        // and, in its default keep-only-latest mode, sends no new frame until the last one is
        // closed.
        for (int i = 0; i < count; i++) analyzer.analyze(new Frame(i));
    }

    private final class Frame implements ImageProxy {
        private final long timestamp;
        private Rect crop;

        Frame(long index) {
            timestamp = index * 33_000_000L;
            crop = new Rect(0, 0, width, height);
        }

        @Override public void close() { closed++; }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() {
            PlaneProxy[] result = new PlaneProxy[3];
            for (int i = 0; i < 3; i++) {
                int stride = i == 0 ? width : width / 2;
                ByteBuffer buffer = ByteBuffer.wrap(planes[i]);
                result[i] = new PlaneProxy() {
                    @Override public int getRowStride() { return stride; }
                    @Override public int getPixelStride() { return 1; }
                    @Override public ByteBuffer getBuffer() { return buffer; }
                };
            }
            return result;
        }
        /**
         * Gives null, where CameraX always supplies an ImageInfo holding the frame's timestamp and
         * rotation.
         */
        @Override public ImageInfo getImageInfo() { return null; }

        @Override public Image getImage() {
            PlaneProxy[] proxies = getPlanes();
            Image.Plane[] imagePlanes = new Image.Plane[3];
            for (int i = 0; i < 3; i++) {
                PlaneProxy p = proxies[i];
                imagePlanes[i] = new Image.Plane() {
                    @Override public int getRowStride() { return p.getRowStride(); }
                    @Override public int getPixelStride() { return p.getPixelStride(); }
                    @Override public ByteBuffer getBuffer() { return p.getBuffer(); }
                };
            }
            return new Image() {
                @Override public int getFormat() { return ImageFormat.YUV_420_888; }
                @Override public int getWidth() { return width; }
                @Override public int getHeight() { return height; }
                @Override public long getTimestamp() { return timestamp; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Plane[] getPlanes() { return imagePlanes; }
                @Override public void close() { }
            };
        }
    }
}
