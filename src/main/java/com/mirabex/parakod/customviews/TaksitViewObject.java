package com.mirabex.parakod.customviews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One piece of an installment timeline: a block of the given size in pixels and colour (a paid or
 * unpaid installment's segment, or the thin mark between two).
 */
public class TaksitViewObject extends View {

    public TaksitViewObject(Context context, int width, int height, int color) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
        setBackgroundColor(color);
    }
}
