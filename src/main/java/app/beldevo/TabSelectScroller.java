/*
 * Scrolls the list to the start of a tab's section when that tab is selected, except while
 * scrollState is 3, which TabScrollSync sets during user scrolls.
 */
package app.beldevo;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectScroller extends EmptyTabListener {

    public final BeldeVoController controller;

    public TabSelectScroller(BeldeVoController beldeVoController) {
        this.controller = beldeVoController;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        BeldeVoController beldeVoController = this.controller;
        if (beldeVoController.scrollState != 3) {
            // State 2 makes TabScrollSync ignore this smooth scroll's events until the list is
            // idle again.
            beldeVoController.scrollState = 2;
            int selectedTabPosition = beldeVoController.tabLayout.getSelectedTabPosition();
            // The index comes from the tab layout, so tabPositions needs one start position per
            // tab.
            int intValue = beldeVoController.tabPositions.get(selectedTabPosition).intValue();
            BeldeVoController.Config config = beldeVoController.config;
            if (config == null) {
                Intrinsics.throwUninitialized("config");
                throw null;
            }
            RecyclerView recyclerView2 = beldeVoController.recyclerView;
            Intrinsics.checkParameterIsNotNull("$this$scrollToPosition", recyclerView2);
            Intrinsics.checkParameterIsNotNull("scrollMethod", config.scrollMethod);
            recyclerView2.smoothScrollToPosition(intValue);
        }
    }
}
