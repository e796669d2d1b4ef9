/*
 * Holds the music picker's root, its empty-state Lottie animation, progress bar and track list.
 * The constructor only stores the four views it is handed, in field order, so the caller chooses
 * each one. getRoot returns root typed as View.
 */
package se;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

// The views of activity_music_picker that the picker reads.
public final class ActivityMusicPickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView emptyView;
    public final ProgressBar progressView;
    public final RecyclerView rvMusic;

    public ActivityMusicPickerBinding(ConstraintLayout root, LottieAnimationView emptyView, ProgressBar progressView, RecyclerView rvMusic) {
        this.root = root;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.rvMusic = rvMusic;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
