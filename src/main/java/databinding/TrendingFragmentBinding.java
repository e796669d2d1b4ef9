/*
 * Holder of the Trending tab's views: the empty-state animation, the progress bar and the list,
 * with the root layout returned by getRoot.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

// Binding of fragment_home (the Trending tab); the list is read as rvTrending and as recyclerView.
public final class TrendingFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView emptyView;
    public final ProgressBar progressView;
    public final RecyclerView rvTrending;
    public final RecyclerView recyclerView;

    public TrendingFragmentBinding(ConstraintLayout root, LottieAnimationView emptyView, ProgressBar progressView,
            RecyclerView rvTrending, int mergeId) {
        this.root = root;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.rvTrending = rvTrending;
        // Both names point at the one RecyclerView passed in, so setting an adapter or layout
        // manager through either affects the same list.
        this.recyclerView = rvTrending;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
