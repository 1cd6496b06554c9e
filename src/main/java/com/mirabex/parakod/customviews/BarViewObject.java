package com.mirabex.parakod.customviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One bar of the spending chart: width and height in pixels, its colour, and the space kept to its
 * right; bars stand on the bottom of their row.
 */
public class BarViewObject extends View {

    public BarViewObject(Context context, int width, int height, int color, int spacing) {
        super(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.gravity = Gravity.BOTTOM;
        params.rightMargin = spacing;
        setLayoutParams(params);
        setBackgroundColor(color);
    }
}
