/*
 * Supplies the ViewModelProvider.Factory for TrendingFragment's view model: the shared owner's
 * default factory when it has one, otherwise the fragment's own default factory.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import be.Function0;

import ce.Intrinsics;
import ce.Lambda;

import helpers.CoroutineBuilders;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        // Reads the same owner Lazy as the store and extras providers, so all three resolve to one
        // owner.
        ViewModelStoreOwner typedOwner = CoroutineBuilders.getOwner(lazy);
        HasDefaultViewModelProviderFactory owner = typedOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) typedOwner : null;
        if (owner != null) {
            factory = owner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }
        // Falls back to the fragment's factory when the owner does not implement
        // HasDefaultViewModelProviderFactory or returns a null factory.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
        return factory;
    }
}
