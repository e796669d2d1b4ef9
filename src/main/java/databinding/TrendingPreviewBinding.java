/*
 * Holder of the trending preview screen's views: the back and try-now buttons, a buffering
 * spinner, a credits line and the VideoView. They are passed in already found, and getRoot returns
 * the root layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding of activity_trending_preview.
public final class TrendingPreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnBack;
    public final Button btnTryNow;
    public final ProgressBar pbBuffering;
    public final TextView tvCredits;
    /**
     * The VideoView does not drive pbBuffering; that spinner is a separate view that the screen
     * must show and hide itself.
     */
    public final VideoView videoView;

    public TrendingPreviewBinding(ConstraintLayout root, ImageButton btnBack, Button btnTryNow, ProgressBar pbBuffering,
            TextView tvCredits, VideoView videoView) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnTryNow = btnTryNow;
        this.pbBuffering = pbBuffering;
        this.tvCredits = tvCredits;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
