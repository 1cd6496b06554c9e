package com.mirabex.parakod.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root view of a card row shown without its balance and limit (layout
 * hide_credit_card_object): its texts and images are looked up by id by the screens that fill it.
 */
public class HideCreditCardObject extends LinearLayout {

    public HideCreditCardObject(Context context) {
        super(context);
    }

    public HideCreditCardObject(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HideCreditCardObject(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
