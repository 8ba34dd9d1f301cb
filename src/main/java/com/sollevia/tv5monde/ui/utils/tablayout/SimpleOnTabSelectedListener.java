package com.sollevia.tv5monde.ui.utils.tablayout;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener with empty callbacks; subclasses override the ones they need.
 */
public class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
