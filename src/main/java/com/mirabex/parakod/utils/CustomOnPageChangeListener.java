package com.mirabex.parakod.utils;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager page listener whose callbacks all do nothing, so a screen overrides only the ones it
 * needs (most only onPageSelected, to move their page dots).
 */
public abstract class CustomOnPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
