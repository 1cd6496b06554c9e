package com.mirabex.parakod.customComponents;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scrolls run slower than the default, so a list scrolled in
 * code (the points list's peek to its last pool and back) can be followed by eye.
 */
public class LinearLayoutManagerWithScrollDuration extends LinearLayoutManager {

    /** Milliseconds per inch of scroll; the framework's default is 25. */
    private static final float MILLISECONDS_PER_INCH = 200f;

    public LinearLayoutManagerWithScrollDuration(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
