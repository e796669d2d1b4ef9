// Stand-in: com.innovattic.rangeseekbar.RangeSeekBar (JitPack-only library, not served): a bar with two
// thumbs over 0..max; a touch drags the nearer thumb and every change is reported to the listener.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable minThumbDrawable = new ShapeDrawable(new OvalShape());
    private final Drawable maxThumbDrawable = new ShapeDrawable(new OvalShape());
    private int max = 100;
    private int minThumbValue;
    private int maxThumbValue = 100;
    private boolean draggingMin;
    private SeekBarChangeListener listener;

    /**
     * Layout attributes go only to View here, while the library reads its own settings, such as
     * the maximum, from them.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6f);
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        minThumbValue = 0;
        maxThumbValue = this.max;
        changed();
    }

    public int getMax() {
        return max;
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public void setMinThumbValue(int value) {
        minThumbValue = Math.max(0, Math.min(value, maxThumbValue));
        changed();
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    public void setMaxThumbValue(int value) {
        maxThumbValue = Math.min(max, Math.max(value, minThumbValue));
        changed();
    }

    public Drawable getMaxThumbDrawable() {
        return maxThumbDrawable;
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void changed() {
        if (listener != null) {
            listener.onValueChanged(minThumbValue, maxThumbValue);
        }
        invalidate();
    }

    private int valueAt(float x) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return 0;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
        return Math.round(fraction * max);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - minThumbValue) <= Math.abs(value - maxThumbValue);
                if (listener != null) {
                    listener.onStartedSeeking();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStoppedSeeking();
                }
                return true;
            default:
                break;
        }
        if (draggingMin) {
            setMinThumbValue(value);
        } else {
            setMaxThumbValue(value);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float y = getHeight() / 2f;
        float minX = left + (max == 0 ? 0 : width * minThumbValue / max);
        float maxX = left + (max == 0 ? 0 : width * maxThumbValue / max);
        canvas.drawLine(left, y, left + width, y, paint);
        int r = (int) (getHeight() / 4f);
        minThumbDrawable.setBounds((int) minX - r, (int) y - r, (int) minX + r, (int) y + r);
        maxThumbDrawable.setBounds((int) maxX - r, (int) y - r, (int) maxX + r, (int) y + r);
        minThumbDrawable.draw(canvas);
        maxThumbDrawable.draw(canvas);
    }
}
