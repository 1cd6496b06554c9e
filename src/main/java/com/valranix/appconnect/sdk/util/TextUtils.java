package com.valranix.appconnect.sdk.util;

import androidx.annotation.Nullable;

/**
 * String checks of the SDK.
 */
public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(@Nullable final CharSequence text) {
        return text == null || text.length() == 0;
    }
}
