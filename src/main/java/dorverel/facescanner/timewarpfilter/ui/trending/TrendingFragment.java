/*
 * Shows the trending list. At construction it sets up a lazily created TrendingViewModel and
 * TrendingAdapter, and all view model providers resolve one shared Lazy owner that yields this
 * fragment. On view creation it binds the layout's views, starts the empty-state animation,
 * attaches the adapter and subscribes a TrendingListUpdater to the view model's trending LiveData.
 * It then registers the view model's snapshotListener on the database root query.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import adapter.TrendingAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import ce.Intrinsics;
import ce.Reflection;

import com.airbnb.lottie.LottieAnimationView;

import databinding.TrendingFragmentBinding;

import helpers.CoroutineBuilders;

import java.util.ArrayList;
import java.util.List;

import app.util.MiscUtils;

import observer.FunctionObserver;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyKt;

import dorverel.facescanner.timewarpfilter.R;

import app.trending.TrendingListUpdater;
import app.trending.TrendingViewModel;

import u7.ViewBinder;

public final class TrendingFragment extends Fragment {
    /**
     * Created on the first getValue in onViewCreated and held by the fragment, so a recreated view
     * reuses the same adapter.
     */
    public final Lazy adapter;
    /**
     * Null until onViewCreated assigns it, which is why each read below checks it before use.
     */
    public TrendingFragmentBinding binding;
    public final ViewModelLazy viewModel;

    public TrendingFragment() {
        // Fragment inflates this layout id itself, and onViewCreated receives the result as view.
        super(R.layout.fragment_home);
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // All three providers below read this one Lazy, so the store, the extras and the factory
        // all come from the same owner, this fragment.
        Lazy lazy = MiscUtils.createOverflowStrategy(new StoreOwnerProvider(fragmentProvider));
        final ViewModelStoreProvider viewModelStoreProvider =
                new ViewModelStoreProvider(lazy);
        final CreationExtrasProvider creationExtrasProvider =
                new CreationExtrasProvider(lazy);
        final ViewModelFactoryProvider viewModelFactoryProvider =
                new ViewModelFactoryProvider(this, lazy);
        // Nothing is created here; ViewModelLazy builds or fetches the TrendingViewModel on the
        // first viewModel.getValue, which happens in onViewCreated.
        this.viewModel = CoroutineBuilders.createViewModelLazy(this, Reflection.a(TrendingViewModel.class),
                viewModelStoreProvider, creationExtrasProvider, viewModelFactoryProvider);
        adapter = LazyKt.lazy(
                TrendingAdapterFactory.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        // i tracks the id under lookup so the final exception names the first missing view.
        int i = R.id.emptyView;
        LottieAnimationView lottieAnimationView =
                (LottieAnimationView) ViewBinder.findChildViewById(view, R.id.emptyView);
        if (lottieAnimationView != null) {
            i = R.id.progressView;
            ProgressBar progressBar = (ProgressBar) ViewBinder.findChildViewById(view, R.id.progressView);
            if (progressBar != null) {
                i = R.id.rvTrending;
                RecyclerView recyclerView =
                        (RecyclerView) ViewBinder.findChildViewById(view, R.id.rvTrending);
                if (recyclerView != null) {
                    binding = new TrendingFragmentBinding((ConstraintLayout) view, lottieAnimationView,
                            progressBar, recyclerView, 0);
                    // The empty-state animation is loaded and started every time; this method
                    // never changes its visibility.
                    lottieAnimationView.setAnimation(R.raw.no_data_anim);
                    TrendingFragmentBinding trendingFragmentBinding = binding;
                    if (trendingFragmentBinding == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    LottieAnimationView emptyView = trendingFragmentBinding.emptyView;
                    emptyView.playAnimation();
                    TrendingFragmentBinding trendingFragmentBinding2 = binding;
                    if (trendingFragmentBinding2 == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    ((RecyclerView) trendingFragmentBinding2.recyclerView).setAdapter((TrendingAdapter) adapter.getValue());

                    LiveData trending =
                            ((TrendingViewModel) viewModel.getValue()).trending;
                    // Observing with the view's lifecycle owner rather than the fragment ties the
                    // subscription to this view, so it ends when the view is destroyed and each
                    // new view subscribes afresh.
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    if (viewLifecycleOwner != null) {
                        // Each change arrives through a FunctionObserver that wraps a
                        // TrendingListUpdater built with this fragment.
                        trending.observe(viewLifecycleOwner, new FunctionObserver(2, new TrendingListUpdater(this)));
                        TrendingViewModel vm = ((TrendingViewModel) viewModel.getValue());
                        vm.getClass();
                        // Adds the view model's snapshotListener to the database root query each
                        // time onViewCreated runs.
                        CoroutineBuilders.database().rootQuery().addValueEventListener(vm.snapshotListener);
                        return;
                    }
                    // Reached only if getViewLifecycleOwner returned null.
                    throw new IllegalStateException(
                            "Can't access the Fragment View's LifecycleOwner when getView() is null i.e.," +
                                    " before onCreateView() or after onDestroyView()");
                }
            }
        }
        // Reached when any of the three lookups fails. For example, a layout without rvTrending
        // leaves i as R.id.rvTrending.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
