/*
 * Holder of the main screen's views: the bottom navigation, camera button, settings button,
 * navigation host container and animated title. All are passed in already found, and getRoot
 * returns the coordinator root.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hanks.htextview.evaporate.EvaporateTextView;

// Binding of activity_main (built by ui.BindingInflater).
public final class ActivityMainBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final BottomNavigationView bottomNavigationView;
    public final FloatingActionButton btnOpenCamra;
    public final ImageButton btnSettings;
    public final FragmentContainerView navHostFragment;
    public final EvaporateTextView tvTitle;

    /**
     * Takes views already found rather than looking them up, so whoever builds it decides where
     * each comes from and must pass non-null views for the fields that are read later.
     */
    public ActivityMainBinding(CoordinatorLayout root, BottomNavigationView bottomNavigationView, FloatingActionButton btnOpenCamra,
            ImageButton btnSettings, FragmentContainerView navHostFragment, EvaporateTextView tvTitle) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
        this.btnOpenCamra = btnOpenCamra;
        this.btnSettings = btnSettings;
        this.navHostFragment = navHostFragment;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
