package com.mirabex.parakod.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.mirabex.parakod.interfaces.ScrollViewListener;

/** A ScrollView that tells its listener of each scroll (the spendings list pages on reaching its end). */
public class ScrollViewExt extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
