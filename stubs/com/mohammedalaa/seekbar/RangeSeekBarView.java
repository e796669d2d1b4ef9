// Stand-in: mohammedalaa RangeSeekBarView (JitPack-only, not served): a seek bar between a min and a max value
// (android:max / android:progress in the layout) that reports its current value to its listener.
package com.mohammedalaa.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RangeSeekBarView extends SeekBar {

    public interface OnRangeSeekBarViewChangeListener {
        void onProgressChanged(RangeSeekBarView seekBar, int value, boolean fromUser);
    }

    private int minValue = 0;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentValue() {
        return getProgress() + minValue;
    }

    public void setCurrentValue(int value) {
        setProgress(value - minValue);
    }

    public void setMinValue(int value) {
        int current = getCurrentValue();
        int max = getMax() + minValue;
        minValue = value;
        setMax(max - value);
        setCurrentValue(current);
    }

    public void setMaxValue(int value) {
        int current = getCurrentValue();
        setMax(value - minValue);
        setCurrentValue(current);
    }

    public void setOnRangeSeekBarViewChangeListener(OnRangeSeekBarViewChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(RangeSeekBarView.this, getCurrentValue(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
