package app.editor.sheet;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;

public final class BackgroundTabListener implements TabLayout.d {
    public final AddTextDialogBinding binding;

    public BackgroundTabListener(AddTextDialogBinding addTextDialogBinding) {

        this.binding = addTextDialogBinding;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.f_2 tab) {

        Intrinsics.checkParameter("tab", tab);

        AddTextDialogBinding addTextDialogBinding = this.binding;

        View linearLayout = addTextDialogBinding.rvTextColor;

        Intrinsics.checkExpression("rvTextColor", linearLayout);

        linearLayout.setVisibility(tab.d == 0 ? 0 : 8);

        View seekBar = addTextDialogBinding.seekTextOpacity;

        Intrinsics.checkExpression("seekTextOpacity", seekBar);

        seekBar.setVisibility(tab.d == 1 ? 0 : 8);

        View linearLayout2 = addTextDialogBinding.rvTextBgColor;

        Intrinsics.checkExpression("rvTextBgColor", linearLayout2);

        linearLayout2.setVisibility(tab.d == 2 ? 0 : 8);

        View seekBar2 = addTextDialogBinding.seekBgOpacity;

        Intrinsics.checkExpression("seekBgOpacity", seekBar2);

        seekBar2.setVisibility(tab.d == 3 ? 0 : 8);

        View seekBar3 = addTextDialogBinding.seekBgRadius;

        Intrinsics.checkExpression("seekBgRadius", seekBar3);

        seekBar3.setVisibility(tab.d == 4 ? 0 : 8);

        View seekBar4 = addTextDialogBinding.seekPaddingWidth;

        Intrinsics.checkExpression("seekPaddingWidth", seekBar4);

        seekBar4.setVisibility(tab.d == 5 ? 0 : 8);

        View seekBar5 = addTextDialogBinding.seekPaddingHeight;

        Intrinsics.checkExpression("seekPaddingHeight", seekBar5);

        seekBar5.setVisibility(tab.d != 6 ? 8 : 0);
    }

    @Override
    public final void c() {
    }
}
