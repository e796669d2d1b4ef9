/*
 * After the preview media is prepared, it hides the buffering indicator, sets the player to loop
 * and keeps the screen on while it plays.
 */
package app.trending;

import android.media.MediaPlayer;
import android.view.View;

import runtime.Intrinsics;

import databinding.TrendingPreviewBinding;

import dorverel.facescanner.timewarpfilter.ui.trending.TrendingPreviewActivity;

public final class PreviewPreparedListener implements MediaPlayer.OnPreparedListener {
    public final TrendingPreviewBinding binding;

    public PreviewPreparedListener(TrendingPreviewBinding trendingPreviewBinding) {
        this.binding = trendingPreviewBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int defaultValue = TrendingPreviewActivity.DEFAULT_VALUE;
        TrendingPreviewBinding trendingPreviewBinding = this.binding;
        Intrinsics.checkNotNullParameter("$this_with", trendingPreviewBinding);
        View view = trendingPreviewBinding.pbBuffering;
        Intrinsics.checkNotNullExpressionValue("pbBuffering", view);
        view.setVisibility(View.GONE);
        // With looping on, the preview replays without the player being prepared again; the
        // screen-on flag only takes effect while playback runs.
        mediaPlayer.setLooping(true);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }
}
