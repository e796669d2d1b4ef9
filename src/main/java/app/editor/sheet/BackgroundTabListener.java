/*
 * Switches the background panel of the text dialog among seven controls according to the selected
 * tab position. Each selection sets the visibility of all seven. For positions 0 through 6,
 * exactly one control is shown, and for any other position all are hidden.
 */
package app.editor.sheet;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;

public final class BackgroundTabListener implements TabLayout.OnTabSelectedListener {
    public final AddTextDialogBinding binding;

    public BackgroundTabListener(AddTextDialogBinding addTextDialogBinding) {

        this.binding = addTextDialogBinding;
    }

    /**
     * Reselecting needs no work because the shown control already matches the tab. Unselecting
     * needs none either, because the next selection resets all seven.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {

        Intrinsics.checkParameter("tab", tab);

        AddTextDialogBinding addTextDialogBinding = this.binding;

        View linearLayout = addTextDialogBinding.rvTextColor;

        Intrinsics.checkExpression("rvTextColor", linearLayout);

        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so hidden controls take no layout
        // space; position 0 shows the text color list.
        linearLayout.setVisibility(tab.getPosition() == 0 ? 0 : 8);

        View seekBar = addTextDialogBinding.seekTextOpacity;

        Intrinsics.checkExpression("seekTextOpacity", seekBar);

        seekBar.setVisibility(tab.getPosition() == 1 ? 0 : 8);

        View linearLayout2 = addTextDialogBinding.rvTextBgColor;

        Intrinsics.checkExpression("rvTextBgColor", linearLayout2);

        linearLayout2.setVisibility(tab.getPosition() == 2 ? 0 : 8);

        View seekBar2 = addTextDialogBinding.seekBgOpacity;

        Intrinsics.checkExpression("seekBgOpacity", seekBar2);

        seekBar2.setVisibility(tab.getPosition() == 3 ? 0 : 8);

        View seekBar3 = addTextDialogBinding.seekBgRadius;

        Intrinsics.checkExpression("seekBgRadius", seekBar3);

        seekBar3.setVisibility(tab.getPosition() == 4 ? 0 : 8);

        View seekBar4 = addTextDialogBinding.seekPaddingWidth;

        Intrinsics.checkExpression("seekPaddingWidth", seekBar4);

        seekBar4.setVisibility(tab.getPosition() == 5 ? 0 : 8);

        View seekBar5 = addTextDialogBinding.seekPaddingHeight;

        Intrinsics.checkExpression("seekPaddingHeight", seekBar5);

        // The test is written the other way round but gives the same result as the lines above:
        // only position 6 shows the height padding bar.
        seekBar5.setVisibility(tab.getPosition() != 6 ? 8 : 0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
