/*
 * Shrinks targetView's layout height linearly from initialHeight to zero as the animation runs,
 * then sets it to GONE on the final frame; both fields must be set before the animation starts.
 */
package com.mirabex.hub.anadolusigorta.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation : Animation() {

    lateinit var targetView: View
    var initialHeight = 0

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            targetView.visibility = View.GONE
        } else {
            val newHeight = initialHeight - (initialHeight * interpolatedTime).toInt()
            targetView.layoutParams.height = newHeight
            targetView.requestLayout()
        }
    }
}
