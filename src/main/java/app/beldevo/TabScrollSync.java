/*
 * Keeps a tab bar in step with a list as the user scrolls it. On each scroll it picks one item
 * position, finds the last tab whose start position is not after it, and selects that tab. It
 * shares the controller's scrollState with TabSelectScroller. A value of 2 marks a scroll started
 * by a tab tap, and this listener ignores scroll events while it holds. Idle resets the state to
 * 1, and movement after idle marks it 3.
 */
package app.beldevo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import helpers.CoroutineBuilders;

import runtime.Intrinsics;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;

public final class TabScrollSync extends RecyclerView.OnScrollListener {

    public final BeldeVoController controller;

    public TabScrollSync(BeldeVoController beldeVoController) {
        this.controller = beldeVoController;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull("recyclerView", recyclerView);
        // State 0 is RecyclerView's idle state, so resetting to 1 here ends any tab-driven scroll
        // and lets later user scrolls update the tabs again.
        if (newState == 0) {
            controller.scrollState = 1;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull("recyclerView", recyclerView);
        BeldeVoController beldeVoController = this.controller;
        int state = beldeVoController.scrollState;
        // A tab-driven smooth scroll is under way, and updating tabs now would select each tab the
        // list passes on its way to the target.
        if (state == 2) {
            return;
        }
        // Marking 3 makes TabSelectScroller ignore the tab.select call below, so a tab chosen here
        // does not start a scroll back to that tab's start.
        if (state == 1 && (dx != 0 || dy != 0)) {
            beldeVoController.scrollState = 3;
        }
        int lastVisible = BeldeVoController.requireLayoutManager(beldeVoController).findLastVisibleItemPosition();
        int lastIndex = BeldeVoController.requireLayoutManager(beldeVoController).getItemCount() - 1;
        int position;
        // Preferring the last or first item lets the end tabs be reached even when their sections
        // are too short to hold the middle; otherwise visible items 10 to 16 give position 13.
        if (lastVisible == lastIndex) {
            position = BeldeVoController.requireLayoutManager(beldeVoController).findLastVisibleItemPosition();
        } else if (BeldeVoController.requireLayoutManager(beldeVoController).findFirstVisibleItemPosition() == 0) {
            position = BeldeVoController.requireLayoutManager(beldeVoController).findFirstVisibleItemPosition();
        } else {
            LinearLayoutManager layoutManager = beldeVoController.layoutManager;
            if (layoutManager == null) {
                Intrinsics.throwUninitialized("layoutManager");
                throw null;
            }
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            // middle of the visible range
            position = (layoutManager.findLastVisibleItemPosition() + firstVisible) / 2;
        }
        // pick the last tab whose start position is not after the current position
        Iterator<Integer> iterator = beldeVoController.tabPositions.iterator();
        int index = 0;
        int tabIndex = -1;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CoroutineBuilders.throwIndexOverflow();
                throw null;
            }
            // For example, tab starts [0, 5, 12] and position 13 give tabIndex 2; a position below
            // every start leaves -1, and no tab gets selected.
            if (position >= ((Number) o).intValue()) {
                tabIndex = index;
            }
            index = nextIndex;
        }
        TabLayout tabLayout = beldeVoController.tabLayout;
        // Skipping the tab that is already selected avoids firing selection callbacks again.
        if (tabIndex != tabLayout.getSelectedTabPosition()) {
            TabLayout.Tab tab = null;
            if (tabIndex >= 0 && tabIndex < tabLayout.getTabCount()) {
                tab = tabLayout.getTabAt(tabIndex);
            }
            if (tab != null) {
                tab.select();
            }
        }
    }
}
