/*
 * A function with no state that builds a new TrendingAdapter on each call; TrendingFragment passes
 * INSTANCE to a Kotlin lazy, so each fragment creates its adapter once, on first use.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import adapter.TrendingAdapter;

import be.Function0;

import ce.Lambda;

public final class TrendingAdapterFactory extends Lambda implements Function0 {
    public static final TrendingAdapterFactory INSTANCE = new TrendingAdapterFactory();

    public TrendingAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TrendingAdapter();
    }
}
