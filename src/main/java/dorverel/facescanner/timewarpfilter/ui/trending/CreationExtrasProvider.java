/*
 * Supplies the CreationExtras for TrendingFragment's view model, resolved from the owner Lazy that
 * it shares with the store and factory providers.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import be.Function0;

import ce.Lambda;

import helpers.CoroutineBuilders;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner is read only when invoke runs, not in the constructor, so it resolves when the
        // view model is first requested.
        ViewModelStoreOwner typedOwner = CoroutineBuilders.getOwner(lazy);
        HasDefaultViewModelProviderFactory owner =
                typedOwner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) typedOwner : null;
        Object extras = owner != null ? owner.getDefaultViewModelCreationExtras() : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null extras, falls back to CreationExtras.Empty, so the result is never null.
        if (extras == null) {
            extras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
