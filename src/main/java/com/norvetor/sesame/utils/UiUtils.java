package com.norvetor.sesame.utils;

import android.content.Context;

public final class UiUtils {
    private UiUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
