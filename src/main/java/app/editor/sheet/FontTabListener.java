package app.editor.sheet;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;

public final class FontTabListener implements TabLayout.d {
    public final AddTextDialogBinding binding;

    public FontTabListener(AddTextDialogBinding addTextDialogBinding) {

        this.binding = addTextDialogBinding;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.f_2 tab) {

        Intrinsics.checkParameter("tab", tab);

        AddTextDialogBinding addTextDialogBinding = this.binding;

        View indicatorSeekBar = addTextDialogBinding.seekFontSize;

        Intrinsics.checkExpression("seekFontSize", indicatorSeekBar);

        indicatorSeekBar.setVisibility(tab.d == 0 ? 0 : 8);

        View recyclerView = addTextDialogBinding.rvTextFont;

        Intrinsics.checkExpression("rvTextFont", recyclerView);

        recyclerView.setVisibility(tab.d == 1 ? 0 : 8);

        View recyclerView2 = addTextDialogBinding.rvTextShadow;

        Intrinsics.checkExpression("rvTextShadow", recyclerView2);

        recyclerView2.setVisibility(tab.d != 2 ? 8 : 0);
    }

    @Override
    public final void c() {
    }
}
