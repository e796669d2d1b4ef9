/*
 * Shows or hides the buffering progress bar of a trending preview activity in response to media
 * player info events. It logs every event before handling it.
 */
package app.trending;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import runtime.Intrinsics;

import databinding.TrendingPreviewBinding;

import dorverel.facescanner.timewarpfilter.ui.trending.TrendingPreviewActivity;

import base.BindingActivity;

public final class PreviewInfoListener implements MediaPlayer.OnInfoListener {

    public final TrendingPreviewActivity activity;

    public PreviewInfoListener(TrendingPreviewActivity trendingPreviewActivity) {
        this.activity = trendingPreviewActivity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        int defaultValue = TrendingPreviewActivity.DEFAULT_VALUE;
        BindingActivity bindingActivity = this.activity;
        Intrinsics.checkNotNullParameter("this$0", bindingActivity);
        Log.d("TrendingPreviewActivity", "OnInfoListener: event: " + what);
        // Event 3 (video rendering started) and event 702 (buffering ended) both skip this block
        // and hide the bar below.
        if (what != 3) {
            // buffering started: show the progress indicator
            if (what == 701) {
                ((TrendingPreviewBinding) bindingActivity.getBinding()).pbBuffering.setVisibility(View.VISIBLE);
                return true;
            }
            if (what != 702) {
                // Returning false reports every other event as unhandled.
                return false;
            }
        }
        ((TrendingPreviewBinding) bindingActivity.getBinding()).pbBuffering.setVisibility(View.GONE);
        return true;
    }
}
