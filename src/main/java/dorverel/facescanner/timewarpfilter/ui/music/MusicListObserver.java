/*
 * Handles each new music list: it ends the loading state, shows either the empty animation or the
 * list, and loads the list into the shared MusicAdapter. The differences from the adapter's
 * current items are computed before those items are replaced, so the adapter receives item-level
 * change events rather than a full refresh.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import be.Function1;

import ce.Intrinsics;
import ce.LambdaBase;

import java.util.ArrayList;
import java.util.List;

import se.ActivityMusicPickerBinding;

import cf.MusicAdapter;

import app.util2.TrendingDiffCallback;

import sd.NoValue;

public final class MusicListObserver extends LambdaBase implements Function1 {
    public final ActivityMusicPickerBinding $binding;
    public final MusicPickerActivity this$0;

    public MusicListObserver(ActivityMusicPickerBinding activityMusicPickerBinding, MusicPickerActivity musicPickerActivity) {
        super(1);
        this.$binding = activityMusicPickerBinding;
        this.this$0 = musicPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ActivityMusicPickerBinding activityMusicPickerBinding = this.$binding;
        View view = activityMusicPickerBinding.emptyView;
        Intrinsics.checkNotNullExpressionValue("emptyView", view);
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty animation shows only for an empty
        // list.
        view.setVisibility(list.isEmpty() ? 0 : 8);
        View view2 = activityMusicPickerBinding.progressView;
        Intrinsics.checkNotNullExpressionValue("progressView", view2);
        // The progress bar is hidden on every delivery, including an empty list.
        view2.setVisibility(View.GONE);
        View view3 = activityMusicPickerBinding.rvMusic;
        Intrinsics.checkNotNullExpressionValue("rvMusic", view3);
        // The inverse of the empty check, so exactly one of emptyView and rvMusic is visible.
        view3.setVisibility(list.isEmpty() ^ true ? 0 : 8);
        MusicAdapter musicAdapter = (MusicAdapter) this.this$0.adapterHolder.getValue();
        ArrayList items = musicAdapter.items;
        // The diff is computed while items still holds the old contents; clearing first would
        // compare an empty list with the new one and treat every row as new.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TrendingDiffCallback(items, list));
        items.clear();
        items.addAll(list);
        // Dispatched after items is replaced, so the adapter's notifications match the data it now
        // holds.
        diffResult.dispatchUpdatesTo(musicAdapter);
        return NoValue.INSTANCE;
    }
}
