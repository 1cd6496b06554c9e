package com.mirabex.parakod.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One period chip of the transaction screens' period strip: the period (titleText) over its
 * transaction count (subText), a bar under them shown while the chip is selected
 * (selectedIndicator, hidden at first) and a marker line beside them (markerView).
 */
public class CardTransactionDateObject extends LinearLayout {
    public final TextView titleText;
    public final TextView subText;
    public final View selectedIndicator;
    public final View markerView;

    public CardTransactionDateObject(Context context, String title, String subtitle) {
        super(context);
        setOrientation(HORIZONTAL);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(pad, pad, pad, 0);

        titleText = new TextView(context);
        titleText.setText(title);
        titleText.setGravity(Gravity.CENTER);
        column.addView(titleText);

        subText = new TextView(context);
        subText.setText(subtitle);
        subText.setGravity(Gravity.CENTER);
        column.addView(subText);

        selectedIndicator = new View(context);
        selectedIndicator.setBackgroundColor(Color.DKGRAY);
        selectedIndicator.setVisibility(INVISIBLE);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, pad / 4);
        barParams.topMargin = pad / 2;
        column.addView(selectedIndicator, barParams);

        addView(column, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        markerView = new View(context);
        markerView.setBackgroundColor(Color.LTGRAY);
        addView(markerView, new LinearLayout.LayoutParams(Math.max(1, pad / 8), LayoutParams.MATCH_PARENT));
    }
}
