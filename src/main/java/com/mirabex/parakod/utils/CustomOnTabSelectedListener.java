package com.mirabex.parakod.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout listener whose callbacks do nothing unless overridden, so a caller writes only the
 * ones it needs.
 */
public abstract class CustomOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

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
