package u7;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.Arrays;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineScope;

// The app's view helpers: child views by id, the lifecycle / view-model coroutine scopes and the time-warp strips.
public class ViewBinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Draws the strip into the strip image at the offset: a row band (orientation 1) or a column band (2). */
    public static Bitmap combineStrips(Bitmap base, Bitmap strip, int offset, int orientation) {
        Canvas canvas = new Canvas(base);
        if (orientation == 1) {
            canvas.drawBitmap(strip, 0f, offset, null);
        } else {
            canvas.drawBitmap(strip, offset, 0f, null);
        }
        return base;
    }

    /** Draws the scan line across the frame at the offset: horizontal for rows (1), vertical for columns (2). */
    public static Bitmap drawStrip(Bitmap frame, int orientation, int offset, int color) {
        int thickness = 4;
        if (orientation == 1) {
            int top = Math.max(0, Math.min(offset, frame.getHeight() - thickness));
            int[] line = new int[frame.getWidth() * thickness];
            Arrays.fill(line, color);
            frame.setPixels(line, 0, frame.getWidth(), 0, top, frame.getWidth(), thickness);
        } else {
            int left = Math.max(0, Math.min(offset, frame.getWidth() - thickness));
            int[] line = new int[thickness * frame.getHeight()];
            Arrays.fill(line, color);
            frame.setPixels(line, 0, thickness, left, 0, thickness, frame.getHeight());
        }
        return frame;
    }
}
