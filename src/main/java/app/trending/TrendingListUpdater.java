/*
 * Applies a new list of trending items to the trending fragment's screen. An empty list shows the
 * empty view, a non-empty one shows the list, and the progress bar is hidden in both cases. It
 * then diffs the adapter's current items against the new list, replaces them, and sends the diff
 * to the adapter as item-level updates. If any of the three binding reads finds null, it throws an
 * uninitialized-binding error.
 */
package app.trending;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import functions.Function1;

import runtime.Intrinsics;
import runtime.LambdaBase;

import java.util.List;

import adapter.TrendingAdapter;

import app.util2.TrendingDiffCallback;

import basics.NoValue;

import databinding.TrendingFragmentBinding;

import dorverel.facescanner.timewarpfilter.ui.trending.TrendingFragment;

public final class TrendingListUpdater extends LambdaBase implements Function1 {
    public final TrendingFragment fragment;

    public TrendingListUpdater(TrendingFragment trendingFragment) {
        super(1);
        this.fragment = trendingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list2 = (List) obj;
        TrendingFragment trendingFragment = this.fragment;
        TrendingFragmentBinding trendingFragmentBinding = trendingFragment.binding;
        String str = "binding";
        if (trendingFragmentBinding != null) {
            View view = trendingFragmentBinding.emptyView;
            Intrinsics.checkNotNullExpressionValue("binding.emptyView", view);
            // Visibility 0 is VISIBLE and 8 is GONE, so an empty list shows the empty view here
            // and hides the list a few lines below.
            view.setVisibility(list2.isEmpty() ? 0 : 8);
            TrendingFragmentBinding trendingFragmentBinding2 = trendingFragment.binding;
            if (trendingFragmentBinding2 != null) {
                ProgressBar progressBar = (ProgressBar) trendingFragmentBinding2.progressView;
                Intrinsics.checkNotNullExpressionValue("binding.progressView", progressBar);
                progressBar.setVisibility(View.GONE);
                TrendingFragmentBinding trendingFragmentBinding3 = trendingFragment.binding;
                if (trendingFragmentBinding3 != null) {
                    RecyclerView recyclerView = (RecyclerView) trendingFragmentBinding3.rvTrending;
                    Intrinsics.checkNotNullExpressionValue("binding.rvTrending", recyclerView);
                    recyclerView.setVisibility(list2.isEmpty() ^ true ? 0 : 8);
                    TrendingAdapter trendingAdapter = (TrendingAdapter) trendingFragment.adapter.getValue();
                    // The diff runs before the items are replaced because the callback reads the
                    // adapter's own list; after the clear, it would compare the new list with
                    // itself.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TrendingDiffCallback(trendingAdapter.items, list2));
                    trendingAdapter.items.clear();
                    trendingAdapter.items.addAll(list2);
                    // Dispatching after the swap lets the adapter see the new contents when it
                    // rebinds the changed rows.
                    diffResult.dispatchUpdatesTo(trendingAdapter);
                    return NoValue.INSTANCE;
                }
            }
        }
        // This line is reached only when one of the binding reads above is null.
        Intrinsics.throwUninitialized(str);
        throw null;
    }
}
