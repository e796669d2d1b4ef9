package app.beldevo;

import com.google.android.material.tabs.TabLayout;

public class EmptyTabListener implements TabLayout.d {
    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }
}
