package com.mirabex.parakod.customviews;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirabex.parakod.R;

/** One tag of the spendings tag filter: the tag's text on a rounded background (tagLayout) that the screen recolours when chosen. */
public class PFMFilterTagObject extends LinearLayout {
    public final LinearLayout tagLayout;
    public final TextView tagTextView;

    public PFMFilterTagObject(Context context, String tag) {
        super(context);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        tagLayout = new LinearLayout(context);
        tagLayout.setPadding(pad, pad / 2, pad, pad / 2);
        tagLayout.setBackgroundResource(R.drawable.rounded_gray_background);
        tagTextView = new TextView(context);
        tagTextView.setText(tag);
        tagLayout.addView(tagTextView);
        addView(tagLayout);
    }
}
