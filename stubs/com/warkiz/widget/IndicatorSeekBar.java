// Stand-in: com.warkiz.widget.IndicatorSeekBar (jcenter-only library, not served): a seek bar (android:min/max/progress)
// that reports seeking, start and stop of a touch to its listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.seekbar.IndicatorSeekListener;
import app.util.MiscUtils;

public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds to a whole number, so any fraction is dropped, while the library's float mode keeps
     * decimal progress.
     */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnSeekChangeListener(IndicatorSeekListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new MiscUtils(IndicatorSeekBar.this));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTracking(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTracking(IndicatorSeekBar.this);
            }
        });
    }
}
