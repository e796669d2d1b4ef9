/*
 * Wraps a FragmentProvider and returns its fragment as a ViewModelStoreOwner; TrendingFragment
 * turns this into the single Lazy owner read by its three view model providers.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import androidx.lifecycle.ViewModelStoreOwner;

import be.Function0;

import ce.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public StoreOwnerProvider(FragmentProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the provided object is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) provider.invoke();
    }
}
