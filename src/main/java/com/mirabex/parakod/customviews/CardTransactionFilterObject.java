package com.mirabex.parakod.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirabex.parakod.R;

/**
 * One choice row of the spendings filter screens (a card, a category or a sub-category): a colour
 * dot (hidden until a caller shows it), the picture when given, the title, a detail line
 * (detailView) and the check mark; sub-choice rows go into subItemLayout under it.
 */
public class CardTransactionFilterObject extends LinearLayout {
    public final View colorDot;
    public final ImageView iconImageView;
    public final TextView titleTextView;
    public final TextView detailView;
    public final ImageView checkImage;
    public final LinearLayout subItemLayout;

    public CardTransactionFilterObject(Context context, String title, String subtitle, String detail, String iconUrl, boolean checked) {
        super(context);
        setOrientation(VERTICAL);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);

        RelativeLayout dotHolder = new RelativeLayout(context);
        colorDot = new View(context);
        colorDot.setVisibility(GONE);
        dotHolder.addView(colorDot, new RelativeLayout.LayoutParams(0, 0));
        row.addView(dotHolder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        iconImageView = new ImageView(context);
        if (iconUrl != null && !iconUrl.isEmpty()) {
            row.addView(iconImageView, new LayoutParams(pad * 4, pad * 4));
            Glide.with(context).load(iconUrl).into(iconImageView);
        }

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        titleTextView = new TextView(context);
        titleTextView.setText(title);
        texts.addView(titleTextView);
        detailView = new TextView(context);
        detailView.setText(subtitle != null && !subtitle.trim().isEmpty() ? subtitle : detail);
        detailView.setTextColor(Color.GRAY);
        texts.addView(detailView);
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        checkImage = new ImageView(context);
        checkImage.setImageResource(checked ? R.drawable.check : R.drawable.uncheck);
        row.addView(checkImage, new LayoutParams(pad * 3, pad * 3));
        addView(row);

        subItemLayout = new LinearLayout(context);
        subItemLayout.setOrientation(VERTICAL);
        subItemLayout.setPadding(pad * 2, 0, 0, 0);
        addView(subItemLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
