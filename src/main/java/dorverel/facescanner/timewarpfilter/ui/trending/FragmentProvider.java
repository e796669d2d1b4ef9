/*
 * A zero-argument function that returns the fragment it was built with; StoreOwnerProvider calls
 * it to reach TrendingFragment as the view model store owner.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import androidx.fragment.app.Fragment;

import be.Function0;

import ce.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
