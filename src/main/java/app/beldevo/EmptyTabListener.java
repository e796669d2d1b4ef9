/*
 * Tab-selection listener with empty callbacks, where reselect and unselect are final, so
 * subclasses can react only to selection.
 */
package app.beldevo;

import com.google.android.material.tabs.TabLayout;

public class EmptyTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }
}
