package com.mirabex.parakod.interfaces;

import com.mirabex.parakod.utils.ScrollViewExt;

/** Told of each scroll of a {@link ScrollViewExt}. */
public interface ScrollViewListener {
    void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy);
}
