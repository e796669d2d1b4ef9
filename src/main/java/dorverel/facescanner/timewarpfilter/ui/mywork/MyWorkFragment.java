/*
 * Lists files in a recycler view, with a toggle switch, an empty-state animation and a progress
 * bar. The constructor wires up three things: a view model whose store, extras and factory
 * suppliers share one lazy store owner, a lazily held file adapter that opens previews through
 * this fragment, and a permission-request launcher. onViewCreated binds the views, attaches the
 * adapter, observes the view model's results for the view's lifecycle and enters the loading
 * state. onResume pushes workMode to the view model and offers a snackbar to request read access
 * when it is missing.
 */
package dorverel.facescanner.timewarpfilter.ui.mywork;

import viewmodels.CoroutineBuilders;

import android.os.Bundle;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import functions.Function0;

import lambdas.Intrinsics;
import lambdas.Reflection;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import actions.ActionHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;



import kotlin.Lazy;
import basics.LazyHolder;

import databinding.ActivityMainBinding;
import bindings.AlertDialogBinding;

import workscreen.MyWorkCallback;
import workscreen.MyWorkViewModel;
import workscreen.WorkResultsCallback;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.MainActivity;

import base.BindingActivity;

import u7.ViewBinder;

import ia.ObserverAdapter;

import adapters.FileAdapter;

import androidx.core.content.ContextCompat;

import app.util.MiscUtils;

public final class MyWorkFragment extends Fragment {

    /**
     * Null until onViewCreated finds every required view, so showProgress and any other view
     * access must come after that.
     */
    public AlertDialogBinding binding;

    /**
     * Resolved on the first getValue, which is when the store, extras and factory suppliers built
     * in the constructor are run.
     */
    public final ViewModelLazy viewModel;
    public final LazyHolder adapter;
    public final ActivityResultLauncher<String> launcher;

    public int workMode;

    public static final int INITIAL_VALUE;
    static {
        INITIAL_VALUE = 0;
    }

    public MyWorkFragment() {
        super(R.layout.fragment_my_work);
        // The fragment itself is the starting point for the store owner. One lazy is shared by all
        // three suppliers, so the store, the extras and the factory come from the same owner.
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = MiscUtils.createOverflowStrategy(new StoreOwnerSupplier(fragmentSupplier));
        this.viewModel = CoroutineBuilders.createViewModelLazy(this, Reflection.a(MyWorkViewModel.class), new ViewModelStoreSupplier(ownerLazy), new DefaultExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy));
        // With INITIAL_VALUE at 0, this sets the starting mode to 1.
        this.workMode = INITIAL_VALUE + 1;
        // The adapter is given a launcher that opens the preview activity for any file it passes
        // back.
        this.adapter = new LazyHolder(
                new Function0() {
                    @Override
                    public final Object invoke() {
                        return new FileAdapter(new FilePreviewLauncher(MyWorkFragment.this));
                    }
                });
        // Result launcher registration; only allowed before the fragment is created
        this.launcher = registerForActivityResult(new RequestPermission(), new MyWorkCallback(this));
    }

    @Override
    public final void onResume() {
        // After the base resume, the current workMode is sent to the view model, so the view model
        // matches the field each time the fragment resumes.
        super.onResume();
        ((MyWorkViewModel) this.viewModel.getValue()).setWorkMode(this.workMode);
        // Without read access, ask for it through a snackbar anchored to the FAB
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            // The cast requires the host to be MainActivity; any other host throws a
            // ClassCastException. The host's binding supplies the camera FAB, which serves as both
            // the snackbar's parent view and its anchor.
            BindingActivity mainActivity = (MainActivity) requireActivity();
            FloatingActionButton fab = ((ActivityMainBinding) mainActivity.getBinding()).btnOpenCamra;
            // Tapping the grant action is handled by ActionHandler, which is given this fragment.
            Snackbar.make(fab, R.string.grant_read_permissions, Snackbar.LENGTH_LONG).setAnchorView(fab).setAction(R.string.grant, new ActionHandler(8, this))
                    .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.teal_200)).show();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // missingId always holds the id of the view currently being looked up. If a lookup returns
        // null, the exception below names that view: for example, a layout without rvMyWork ends
        // here with missingId equal to R.id.rvMyWork.
        int missingId = R.id.btnWorkToggle;
        ToggleSwitch toggleSwitch = (ToggleSwitch)ViewBinder.findChildViewById((View)view, R.id.btnWorkToggle);
        if (toggleSwitch != null) {
            missingId = R.id.emptyView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBinder.findChildViewById((View)view, R.id.emptyView);
            if (lottieAnimationView != null) {
                missingId = R.id.progressView;
                ProgressBar progressBar = (ProgressBar)ViewBinder.findChildViewById((View)view, R.id.progressView);
                if (progressBar != null) {
                    missingId = R.id.rvMyWork;
                    RecyclerView recyclerView = (RecyclerView)ViewBinder.findChildViewById((View)view, R.id.rvMyWork);
                    if (recyclerView != null) {
                        // All four views were found at this point. The root is cast to
                        // ConstraintLayout, so the layout's root must be one.
                        this.binding = new AlertDialogBinding((ConstraintLayout)view, toggleSwitch, lottieAnimationView, progressBar, recyclerView,
                                1);
                        ((LottieAnimationView)this.binding.emptyView).setAnimation(R.raw.no_data_anim);
                        // The empty-state animation starts playing right away, even though
                        // showProgress hides it a few steps later.
                        LottieAnimationView emptyView = (LottieAnimationView)this.binding.emptyView;
                        emptyView.playAnimation();
                        ((RecyclerView)this.binding.rvMyWork).setHasFixedSize(true);
                        ((RecyclerView)this.binding.rvMyWork).setAdapter((FileAdapter)this.adapter.getValue());
                        // The adapter must be set before results are observed, so that the results
                        // callback has a list to fill.
                        LiveData results = ((MyWorkViewModel)this.viewModel.getValue()).results;
                        LifecycleOwner owner = getViewLifecycleOwner();
                        if (owner != null) {
                            WorkResultsCallback resultsCallback = new WorkResultsCallback(this);
                            // Observing with the view's lifecycle owner stops delivery when the
                            // view is destroyed, even while the fragment itself lives on.
                            results.observe(owner, new ObserverAdapter(1, resultsCallback));
                            // The screen enters the loading state once the observer is registered.
                            // The toggle listener, another MyWorkCallback, is attached last.
                            showProgress();
                            ((ToggleSwitch)this.binding.btnWorkToggle).setOnToggleSwitchChangeListener(new MyWorkCallback(this));
                            return;
                        }
                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                    }
                }
            }
        }
        // Reached when any lookup above returned null. The full resource name of the missing id
        // goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Shows only the progress indicator, hiding the empty view and the list
    public final void showProgress() {
        ((LottieAnimationView)this.binding.emptyView).setVisibility(View.GONE);
        ((ProgressBar)this.binding.progressView).setVisibility(View.VISIBLE);
        ((RecyclerView)this.binding.rvMyWork).setVisibility(View.GONE);
    }
}
