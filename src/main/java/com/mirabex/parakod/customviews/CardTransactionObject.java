package com.mirabex.parakod.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * One row of the spendings list (a sector, or a transaction inside it): a colour dot, the icon
 * (loaded when it is a web address), title over subtitle and the amount on the right; rows placed
 * inside it go into detailsLayout under the header.
 */
public class CardTransactionObject extends LinearLayout {
    public final TextView titleTextView;
    public final TextView subtitleTextView;
    public final TextView amountTextView;
    public final ImageView iconImageView;
    public final TextView sectorDot;
    public final LinearLayout detailsLayout;

    public CardTransactionObject(Context context, String title, String subtitle, String amount, String icon) {
        super(context);
        setOrientation(VERTICAL);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(pad, pad, pad, pad);

        RelativeLayout dotHolder = new RelativeLayout(context);
        sectorDot = new TextView(context);
        dotHolder.addView(sectorDot, new RelativeLayout.LayoutParams(0, 0));
        header.addView(dotHolder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        iconImageView = new ImageView(context);
        header.addView(iconImageView, new LayoutParams(pad * 4, pad * 4));
        if (icon != null && icon.startsWith("http")) {
            Glide.with(context).load(icon).into(iconImageView);
        }

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        titleTextView = new TextView(context);
        titleTextView.setText(title);
        texts.addView(titleTextView);
        subtitleTextView = new TextView(context);
        subtitleTextView.setText(subtitle);
        subtitleTextView.setTextColor(Color.GRAY);
        texts.addView(subtitleTextView);
        header.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        amountTextView = new TextView(context);
        amountTextView.setText(amount);
        header.addView(amountTextView);
        addView(header);

        detailsLayout = new LinearLayout(context);
        detailsLayout.setOrientation(VERTICAL);
        addView(detailsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
