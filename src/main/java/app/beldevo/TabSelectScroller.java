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
            beldeVoController.scrollState = 2;
            int selectedTabPosition = beldeVoController.tabLayout.getSelectedTabPosition();
            int intValue = beldeVoController.tabPositions.get(selectedTabPosition).intValue();
            BeldeVoController.Config config = beldeVoController.config;
            if (config == null) {
                Intrinsics.j("config");
                throw null;
            }
            RecyclerView recyclerView2 = beldeVoController.recyclerView;
            Intrinsics.g("$this$scrollToPosition", recyclerView2);
            Intrinsics.g("scrollMethod", config.scrollMethod);
            recyclerView2.smoothScrollToPosition(intValue);
        }
    }
}
