/*
 * Tells RecyclerView's DiffUtil how two lists differ. It compares elements with null-tolerant
 * equals both for identity and for contents, so an element whose equals result changes shows up as
 * a removal plus an insertion, never as an in-place change.
 */
package app.util2;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TrendingDiffCallback extends DiffUtil.Callback {
    public final List<Object> newItems;
    public final List<Object> oldItems;

    public TrendingDiffCallback(ArrayList oldItems, List newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        // Both lists are stored by reference, so they must not change while DiffUtil is computing
        // the diff.
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Using the same equality as areContentsTheSame means areContentsTheSame only runs for
        // pairs that are already equal, so it always returns true.
        return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    public final int getNewListSize() {
        return this.newItems.size();
    }

    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
