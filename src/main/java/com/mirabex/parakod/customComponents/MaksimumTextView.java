package com.mirabex.parakod.customComponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The bank's text view.
 */
public class MaksimumTextView extends AppCompatTextView {

    public MaksimumTextView(Context context) {
        super(context);
    }

    public MaksimumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaksimumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
