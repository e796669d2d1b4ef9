// Stand-in: warkiz IndicatorSeekBar's OnSeekChangeListener under the app's renamed package (library not served);
// app.util.MiscUtils stands for its SeekParams.
package app.seekbar;

import com.warkiz.widget.IndicatorSeekBar;

import app.util.MiscUtils;

public interface IndicatorSeekListener {
    void onSeeking(MiscUtils seekParams);

    void onStartTracking(IndicatorSeekBar seekBar);

    void onStopTracking(IndicatorSeekBar seekBar);
}
