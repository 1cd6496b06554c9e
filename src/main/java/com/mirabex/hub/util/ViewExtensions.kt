package com.mirabex.hub.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * Shows the text as a title: bold.
 */
fun TextView.applyTitleStyle() {
    setTypeface(typeface, Typeface.BOLD)
}
