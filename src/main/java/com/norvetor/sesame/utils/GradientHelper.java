package com.norvetor.sesame.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Background gradients of the liveness screens, top to bottom, one per surface type.
 */
public final class GradientHelper {

    private GradientHelper() {
    }

    public static GradientDrawable getBackgroundGradient(Context context, AnvSurfaceType surfaceType) {
        final int[] colors = surfaceType == AnvSurfaceType.DARK
                ? new int[]{Color.parseColor("#2B2B2B"), Color.parseColor("#111111")}
                : new int[]{Color.WHITE, Color.parseColor("#EEEEEE")};
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
