package com.mirabex.parakod.customviews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * One month's bar of the yearly spendings chart: width and height in pixels and its colour, standing
 * on the bottom of its cell; updateBar redraws it for a chosen category.
 */
public class BarViewSpendObject extends View {
    private String name;

    public BarViewSpendObject(Context context, int width, int height, int color, int spacing, String name) {
        super(context);
        this.name = name;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.rightMargin = spacing;
        setLayoutParams(params);
        setBackgroundColor(color);
    }

    public void updateBar(int width, int height, int color) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        setBackgroundColor(color);
    }

    public void setName(String name) {
        this.name = name;
    }
}
