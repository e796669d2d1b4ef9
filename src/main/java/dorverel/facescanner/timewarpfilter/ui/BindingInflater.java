/*
 * Function object that inflates activity_main and wraps it in an ActivityMainBinding; MainActivity
 * passes its shared INSTANCE to BindingActivity as the binding factory. Required children are
 * looked up by id in a fixed order. The first one missing stops the chain and is reported by
 * resource name in a NullPointerException.
 */
package dorverel.facescanner.timewarpfilter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import be.Function1;

import ce.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hanks.htextview.evaporate.EvaporateTextView;

import databinding.ActivityMainBinding;

import dorverel.facescanner.timewarpfilter.R;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (android.view.LayoutInflater)p0;
        Intrinsics.checkNotNullParameter("p0", inflater);
        // Inflated with no parent and without attaching, so the root is returned detached.
        View inflate =  inflater.inflate(R.layout.activity_main, null, false);
        // number tracks the id being checked, so the fall-through below reports exactly the
        // missing one; for example, if bottomAppBar and bottomNavigationView are found but
        // btnOpenCamra is not, number stays at R.id.btnOpenCamra.
        int number = R.id.bottomAppBar;

        // bottomAppBar and btnPremium must be present, yet neither is passed into the binding.
        BottomAppBar bottomAppBar =  ViewBindings.findChildViewById(inflate, R.id.bottomAppBar);

        if (bottomAppBar != null) {
            number = R.id.bottomNavigationView;

            BottomNavigationView bottomNavigationView =  ViewBindings.findChildViewById(inflate, R.id.bottomNavigationView);
            if (bottomNavigationView != null) {
                number = R.id.btnOpenCamra;

                FloatingActionButton floatingActionButton =  ViewBindings.findChildViewById(inflate, R.id.btnOpenCamra);
                if (floatingActionButton != null) {
                    number = R.id.btnPremium;

                    ImageButton imageButton =  ViewBindings.findChildViewById(inflate, R.id.btnPremium);
                    if (imageButton != null) {
                        number = R.id.btnSettings;

                        ImageButton btnSettings =  ViewBindings.findChildViewById(inflate, R.id.btnSettings);
                        if (btnSettings != null) {
                            number = R.id.nav_host_fragment;

                            FragmentContainerView navHostFragment =  ViewBindings.findChildViewById(inflate, R.id.nav_host_fragment);
                            if (navHostFragment != null) {
                                number = R.id.tvTitle;

                                EvaporateTextView evaporateTextView =  ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                if (evaporateTextView != null) {
                                    // The root is cast to CoordinatorLayout, so a layout with
                                    // another root type throws ClassCastException here even after
                                    // every child was found.
                                    return new ActivityMainBinding( (androidx.coordinatorlayout.widget.CoordinatorLayout)inflate,  bottomNavigationView,  floatingActionButton,  btnSettings,  navHostFragment,  evaporateTextView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName gives the package:type/name
        // form of that id.
        String resourceName =  inflate.getResources().getResourceName( number);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BindingInflater() {
        // Arity 1: the function takes only the LayoutInflater.
        super(1, ActivityMainBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Ltimewarrpscan/facescanner/timewarpfilter/databinding/ActivityMainBinding;", 0);
    }
}
