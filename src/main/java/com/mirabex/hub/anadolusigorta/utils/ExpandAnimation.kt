/*
 * Grows targetView's layout height linearly from zero to targetHeight and sets the exact target on
 * the last frame; both fields must be set before starting, and visibility is never changed.
 */
package com.mirabex.hub.anadolusigorta.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation : Animation() {

    lateinit var targetView: View
    var targetHeight = 0

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newHeight = if (interpolatedTime == 1f) targetHeight else (targetHeight * interpolatedTime).toInt()
        targetView.layoutParams.height = newHeight
        targetView.requestLayout()
    }
}
