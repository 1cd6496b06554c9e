package io.talviren.android.ocr.utils;

import android.content.Context;

/** The scanner's counters, kept in its own preferences across runs. */
public final class ScreenUtils {
    private static final String PREFERENCES = "talviren_ocr";

    private ScreenUtils() {
    }

    public static int sharedPreferenceIntFetch(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void sharedPreferenceIntPush(Context context, String key, int value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
