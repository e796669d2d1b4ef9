package app.util2;

import androidx.recyclerview.widget.n_2;

import ce.i_2;

import java.util.ArrayList;
import java.util.List;

public final class TrendingDiffCallback extends n_2.b_2 {
    public final List<Object> newItems;
    public final List<Object> oldItems;

    public TrendingDiffCallback(ArrayList oldItems, List newItems) {
        i_2.f("oldItems", oldItems);
        i_2.f("newItems", newItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public final boolean a(int oldItemPosition, int newItemPosition) {
        return i_2.a(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    @Override
    public final boolean b(int oldItemPosition, int newItemPosition) {
        return i_2.a(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
    }

    public final int c() {
        return this.newItems.size();
    }

    public final int d() {
        return this.oldItems.size();
    }
}
