package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.util.TypedValue;

public final class UiUtils {

    private UiUtils() {
    }

    /**
     * Converts density-independent pixels to whole pixels for the context's display.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
