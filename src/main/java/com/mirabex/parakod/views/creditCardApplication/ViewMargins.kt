/*
 * Sets all four margins of a view, in pixels, through a public helper that delegates to a private
 * one.
 */
package com.mirabex.parakod.views.creditCardApplication

import android.view.View
import android.view.ViewGroup

private fun applyViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
    // Requires the view's layout params to be MarginLayoutParams, or the cast throws.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(left, top, right, bottom)
    view.layoutParams = layoutParams
}

fun setViewMargins(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
) {
    applyViewMargins(
        view,
        left,
        top,
        right,
        bottom
    )
}
