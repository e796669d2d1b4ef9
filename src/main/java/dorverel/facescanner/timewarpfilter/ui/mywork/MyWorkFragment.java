package dorverel.facescanner.timewarpfilter.ui.mywork;

import viewmodels.CoroutineBuilders;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.r_2;
import androidx.fragment.app.s0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import functions.Function0;

import lambdas.Intrinsics;
import lambdas.Reflection;

import contracts.ResultContract;

import actions.ActionHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import views.ViewCompat;
import views.ViewPropertyAnimatorCompat;

import clicks.ClickHandlerWithId;

import basics.Lazy;
import basics.LazyHolder;

import bindings.ActivityBinding;
import bindings.AlertDialogBinding;

import workscreen.MyWorkCallback;
import workscreen.MyWorkViewModel;
import workscreen.WorkResultsCallback;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.MainActivity;

import activities.BindingActivity;

import binders.ViewBinder;

import observers.ObserverAdapter;

import adapters.FileAdapter;

import contexts.ContextCompat;

import app.util.MiscUtils;

public final class MyWorkFragment extends Fragment {

    public AlertDialogBinding binding;

    public final ViewModelLazy viewModel;
    public final LazyHolder adapter;
    public final o_2 launcher;

    public int workMode;

    public static final int INITIAL_VALUE;
    static {
        INITIAL_VALUE = 0;
    }

    public MyWorkFragment() {
        super(R.layout.fragment_my_work);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = MiscUtils.lazy(new StoreOwnerSupplier(fragmentSupplier));
        this.viewModel = CoroutineBuilders.createViewModelLazy(this, Reflection.a(MyWorkViewModel.class), new ViewModelStoreSupplier(ownerLazy), new DefaultExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy));
        this.workMode = INITIAL_VALUE + 1;
        this.adapter = new LazyHolder(
                new Function0() {
                    @Override
                    public final Object d() {
                        return new FileAdapter(new FilePreviewLauncher(MyWorkFragment.this));
                    }
                });
        // Result launcher registration; only allowed before the fragment is created
        ResultContract contract = new ResultContract();
        MyWorkCallback resultCallback = new MyWorkCallback(this);
        q_2 registryProvider = new q_2(this);
        if (p > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        r_2 registration = new r_2(this, registryProvider, reference, contract, resultCallback);
        if (p >= 0) {
            registration.a();
        } else {
            j0.add(registration);
        }
        this.launcher = new o_2(reference);
    }

    @Override
    public final void L() {
        super.L();
        ((MyWorkViewModel) this.viewModel.getValue()).setWorkMode(this.workMode);
        // Without read access, ask for it through a snackbar anchored to the FAB
        if (ContextCompat.a(T(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            BindingActivity mainActivity = (MainActivity) S();
            View view = ((ActivityBinding) mainActivity.getBinding()).fab;
            int[] contentStyleAttrs = Snackbar.u;
            CharSequence string = view.getResources().getText(R.string.grant_read_permissions);
            // Walk up to a CoordinatorLayout or the content frame, else keep the outermost FrameLayout
            ViewGroup viewGroup = null;
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == 16908290) {
                        viewGroup = (ViewGroup) view;
                        break;
                    }
                    viewGroup = (ViewGroup) view;
                }
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
                if (view == null) {
                    break;
                }
            }
            if (viewGroup != null) {
                Context context = viewGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.u);
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                obtainStyledAttributes.recycle();
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, viewGroup, false);
                Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(string);
                snackbar.e = 0;
                FloatingActionButton fab = ((ActivityBinding) mainActivity.getBinding()).fab;
                BaseTransientBottomBar.d oldAnchor = snackbar.f;
                if (oldAnchor != null) {
                    oldAnchor.a();
                }
                BaseTransientBottomBar.d anchor;
                if (fab == null) {
                    anchor = null;
                } else {
                    anchor = new BaseTransientBottomBar.d(snackbar, fab);
                    WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompat.a;
                    if (ViewCompat.g_2.b(fab)) {
                        fab.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                    }
                    fab.addOnAttachStateChangeListener(anchor);
                }
                snackbar.f = anchor;
                ActionHandler actionHandler = new ActionHandler(8, this);
                CharSequence actionText = context.getText(R.string.grant);
                Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.t = true;
                    actionView.setVisibility(0);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new ClickHandlerWithId(snackbar, 0, actionHandler));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.t = false;
                }
                int actionColor = ContextCompat.b(T(), R.color.teal_200);
                ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView().setTextColor(actionColor);
                // Hand the snackbar to the manager: refresh the shown or queued one, or queue it and show the next
                SnackbarManager manager = SnackbarManager.b();
                int duration = snackbar.h();
                BaseTransientBottomBar$c managerCallback = snackbar.o;
                synchronized (manager.a) {
                    if (manager.c(managerCallback)) {
                        SnackbarManager.SnackbarRecord records = manager.c;
                        records.b = duration;
                        manager.b.removeCallbacksAndMessages(records);
                        manager.f(manager.c);
                    } else {
                        SnackbarManager.SnackbarRecord records = manager.d;
                        if (records != null && managerCallback != null && records.a.get() == managerCallback) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new SnackbarManager.SnackbarRecord(duration, managerCallback);
                        }
                        SnackbarManager.SnackbarRecord records3 = manager.c;
                        if (records3 == null || !manager.a(records3, 4)) {
                            manager.c = null;
                            SnackbarManager.SnackbarRecord next = manager.d;
                            if (next != null) {
                                manager.c = next;
                                manager.d = null;
                                SnackbarManager.Callback nextCallback = next.a.get();
                                if (nextCallback != null) {
                                    nextCallback.b();
                                } else {
                                    manager.c = null;
                                }
                            }
                        }
                    }
                }
                return;
            }
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
    }

    @Override
    public final void P(View view) {
        Intrinsics.f("view", view);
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
                        this.binding = new AlertDialogBinding((ConstraintLayout)view, toggleSwitch, lottieAnimationView, progressBar, recyclerView,
                                1);
                        ((LottieAnimationView)this.binding.emptyView).setAnimation(R.raw.no_data_anim);
                        LottieAnimationView emptyView = (LottieAnimationView)this.binding.emptyView;
                        emptyView.C.add(LottieAnimationView.c_2.PLAY_OPTION);
                        emptyView.w.i();
                        ((RecyclerView)this.binding.rvMyWork).setHasFixedSize(true);
                        ((RecyclerView)this.binding.rvMyWork).setAdapter((FileAdapter)this.adapter.getValue());
                        LiveData results = ((MyWorkViewModel)this.viewModel.getValue()).results;
                        s0_2 owner = this.d0;
                        if (owner != null) {
                            WorkResultsCallback resultsCallback = new WorkResultsCallback(this);
                            results.e(owner, new ObserverAdapter(1, resultsCallback));
                            showProgress();
                            ((ToggleSwitch)this.binding.btnWorkToggle).setOnToggleSwitchChangeListener(new MyWorkCallback(this));
                            return;
                        }
                        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Shows only the progress indicator, hiding the empty view and the list
    public final void showProgress() {
        ((LottieAnimationView)this.binding.emptyView).setVisibility(8);
        ((ProgressBar)this.binding.progressView).setVisibility(0);
        ((RecyclerView)this.binding.rvMyWork).setVisibility(8);
    }
}
