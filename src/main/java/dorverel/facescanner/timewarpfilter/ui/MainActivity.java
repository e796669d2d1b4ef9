/*
 * Main screen: a bottom navigation bar wired to the graph hosted in nav_host_fragment, a floating
 * button that opens CameraActivity, a settings button that opens SettingsActivity, and a title
 * that follows the current destination. setupViews reads views from the binding built with
 * BindingInflater, stores the host's NavHostController and registers this activity as a
 * destination listener. onDestroy removes that listener, so if setupViews has not run first, its
 * navController check throws. Button clicks go through ViewClicks.setOnClick with small function
 * objects that start the target activity.
 */
package dorverel.facescanner.timewarpfilter.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.ui.NavigationUI;

import base.BindingActivity;

import be.Function1;

import ce.Intrinsics;
import ce.Lambda;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hanks.htextview.evaporate.EvaporateTextView;

import databinding.ActivityMainBinding;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;
import ui.ViewClicks;

public final class MainActivity extends BindingActivity<ActivityMainBinding> implements NavController.OnDestinationChangedListener {
    /**
     * Set in setupViews and read in onDestroy; the null checks before each use name the field if
     * it was never set.
     */
    public NavHostController navController;
    @Override
    public final void setupViews() {
        ActivityMainBinding binding = getBinding();
        // getFragment returns the fragment inside the container view; the cast to NavHostFragment
        // throws if a different fragment type is hosted there.
        NavHostController navController = (NavHostController) ((NavHostFragment) binding.navHostFragment.getFragment()).getNavController();
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()".toString());
        }
        this.navController = navController;
        NavigationBarView bottomNavigationView = binding.bottomNavigationView;
        Intrinsics.checkNotNullExpressionValue("bottomNavigationView",  bottomNavigationView);
        NavController controller = this.navController;
        if (controller == null) {
            Intrinsics.throwUninitialized("navController");
            throw null;
        }
        // Choosing a bottom item navigates to the destination with the matching id, and the
        // selected item follows later navigation.
        NavigationUI.setupWithNavController(bottomNavigationView, controller);
        FloatingActionButton btnOpenCamra = binding.btnOpenCamra;
        Intrinsics.checkNotNullExpressionValue( "btnOpenCamra",  btnOpenCamra);
        // A click on the floating button starts CameraActivity through OpenCameraClickHandler.
        ViewClicks.setOnClick(btnOpenCamra, new OpenCameraClickHandler());
        NavController listenerController = this.navController;
        if (listenerController == null) {
            Intrinsics.throwUninitialized("navController");
            throw null;
        }
        // Registering calls onDestinationChanged at once if there is already a current
        // destination, so the title is set at startup as well.
        listenerController.addOnDestinationChangedListener(MainActivity.this);
        ImageButton btnSettings = binding.btnSettings;
        Intrinsics.checkNotNullExpressionValue( "btnSettings",  btnSettings);
        ViewClicks.setOnClick(btnSettings, new OpenSettingsClickHandler());
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        EvaporateTextView evaporateTextView;
        String title;
        Intrinsics.checkNotNullParameter("controller", controller);
        Intrinsics.checkNotNullParameter("destination", destination);
        // Any exception from the lookup or the title update is swallowed, so a title problem does
        // not interrupt navigation.
        try {
            int destinationId = destination.getId();
            // Only myWorkFragment and trendingFragment change the title; other destinations return
            // early and leave the previous title on screen.
            if (destinationId == R.id.myWorkFragment) {
                evaporateTextView = getBinding().tvTitle;
                title = getString(R.string.my_work);
            } else if (destinationId == R.id.trendingFragment) {
                evaporateTextView = getBinding().tvTitle;
                title = getString(R.string.trending);
            } else {
                return;
            }
            evaporateTextView.a( title);
        }
        catch (Exception e){}
    }

    @Override
    public final void onDestroy() {
        NavController controller = this.navController;
        if (controller == null) {
            Intrinsics.throwUninitialized("navController");
            throw null;
        }
        // Unregistering before super.onDestroy stops the controller from calling back into the
        // destroyed activity.
        controller.removeOnDestinationChangedListener(this);
        super.onDestroy();
    }
    public MainActivity() {
        // Passes the shared BindingInflater as the factory for this activity's
        // ActivityMainBinding.
        super( BindingInflater.INSTANCE);
    }
    /**
     * Function object for the camera button: apart from the null check it ignores the clicked view
     * and starts CameraActivity from this activity.
     */
    final class OpenCameraClickHandler extends Lambda implements Function1 {
        OpenCameraClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            View view = (View)p1;
            Intrinsics.checkNotNullParameter("it", view);
            Context context =  MainActivity.this;
            context.startActivity(new Intent(context, CameraActivity.class));
            return Unit.INSTANCE;
        }
    }
    /**
     * Same shape as the camera handler, but targets SettingsActivity.
     */
    final class OpenSettingsClickHandler extends Lambda implements Function1 {
        OpenSettingsClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            View view = (View)p1;
            Intrinsics.checkNotNullParameter("it", view);
            Context context =  MainActivity.this;
            context.startActivity(new Intent(context, SettingsActivity.class));
            return Unit.INSTANCE;
        }
    }
}
