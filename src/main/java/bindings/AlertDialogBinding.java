/*
 * Plain holder of the My Work screen's views, filled through the constructor with no lookups of
 * its own; getRoot returns the root layout given first.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.airbnb.lottie.LottieAnimationView;

// Binding of fragment_my_work (the name is the build's; it is not the alert dialog's binding).
public final class AlertDialogBinding implements ViewBinding {
    /**
     * Every field is final and set once, so the binding stays tied to one inflated view tree.
     */
    public final ConstraintLayout root;
    public final ToggleSwitch btnWorkToggle;
    public final LottieAnimationView emptyView;
    public final ProgressBar progressView;
    public final RecyclerView rvMyWork;

    public AlertDialogBinding(ConstraintLayout root, ToggleSwitch btnWorkToggle, LottieAnimationView emptyView, ProgressBar progressView,
            RecyclerView rvMyWork, int mergeId) {
        this.root = root;
        this.btnWorkToggle = btnWorkToggle;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.rvMyWork = rvMyWork;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
