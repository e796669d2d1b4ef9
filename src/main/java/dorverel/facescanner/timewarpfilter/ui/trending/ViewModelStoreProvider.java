/*
 * Returns the ViewModelStore of the owner held in the shared Lazy; TrendingFragment's
 * ViewModelLazy keeps its TrendingViewModel in that store.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import androidx.lifecycle.ViewModelStore;

import be.Function0;

import ce.Intrinsics;
import ce.Lambda;

import helpers.CoroutineBuilders;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The Lazy is read here rather than in the constructor, so the owner resolves only when
        // the view model is first requested.
        ViewModelStore viewModelStore = CoroutineBuilders.getOwner(lazy).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue("owner.viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
