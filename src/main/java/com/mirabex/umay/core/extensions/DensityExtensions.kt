package com.mirabex.umay.core.extensions

import android.content.res.Resources

/**
 * Converts a length in dp to pixels with the display's density.
 */
fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
