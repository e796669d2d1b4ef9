/*
 * Shows one of three font controls, the size bar, the font list or the shadow list, for tab
 * positions 0, 1 and 2, and hides the other two. Any other position hides all three.
 */
package app.editor.sheet;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;

public final class FontTabListener implements TabLayout.OnTabSelectedListener {
    public final AddTextDialogBinding binding;

    public FontTabListener(AddTextDialogBinding addTextDialogBinding) {

        this.binding = addTextDialogBinding;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

        Intrinsics.checkParameter("tab", tab);

        AddTextDialogBinding addTextDialogBinding = this.binding;

        View indicatorSeekBar = addTextDialogBinding.seekFontSize;

        Intrinsics.checkExpression("seekFontSize", indicatorSeekBar);

        // 0 is View.VISIBLE and 8 is View.GONE, so hidden controls free their layout space.
        indicatorSeekBar.setVisibility(tab.getPosition() == 0 ? 0 : 8);

        View recyclerView = addTextDialogBinding.rvTextFont;

        Intrinsics.checkExpression("rvTextFont", recyclerView);

        recyclerView.setVisibility(tab.getPosition() == 1 ? 0 : 8);

        View recyclerView2 = addTextDialogBinding.rvTextShadow;

        Intrinsics.checkExpression("rvTextShadow", recyclerView2);

        // The test is written the other way round but still shows the shadow list only at position
        // 2.
        recyclerView2.setVisibility(tab.getPosition() != 2 ? 8 : 0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
