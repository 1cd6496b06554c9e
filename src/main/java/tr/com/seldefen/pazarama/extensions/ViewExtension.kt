/*
 * Helpers for views: showing and hiding with alpha animations, cross-fading two views, gradient
 * backgrounds built from hex strings, a shake effect, enabling a whole view tree, inflation, and
 * padding set in dp or relative pixels. `show`, `hide` and `crossFade` drive the view's
 * `ViewPropertyAnimator` and change `visibility`, while `fadeIn`, `fadeOut` and `shake` start view
 * `Animation`s that change only how the view is drawn. The padding setters read the current
 * relative padding and replace one side, so they can be called in any order.
 */
package tr.com.seldefen.pazarama.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import tr.com.seldefen.pazarama.utils.recordCrashlyticsException
import tr.com.seldefen.pazarama.utils.setCrashlyticsKey

fun View.setTint(color: Int, context : Context) {
    this.backgroundTintList = ContextCompat.getColorStateList(context,color)
}

fun View.isVisibleInScreen(): Boolean {
    return getGlobalVisibleRect(Rect())
}

fun View.show(duration : Long = 0L) {
    visibility = View.VISIBLE
    // Clearing the listener drops one left by an earlier `hide`, which would otherwise set GONE
    // when this fade-in ends; alpha is not reset first, so an opaque view shows at once.
    animate().alpha(1f).setDuration(duration).setListener(null)
}

fun View.hide(duration : Long = 0L) {
    // The view keeps its layout space until the fade ends and it turns GONE.
    animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            visibility = View.GONE
        }
    })
}

fun View.fadeIn(durationMillis: Long? = 500L) {
    val fadeIn : Animation = AlphaAnimation(0f, 1f)
    // A null duration leaves the animation's default duration.
    if (durationMillis != null) {
        fadeIn.duration = durationMillis
    }
    // Keeps the end frame drawn after the animation, but `alpha` and `visibility` are not changed.
    fadeIn.fillAfter = true
    this.startAnimation(fadeIn)
}

fun View.fadeOut(durationMillis: Long? = 500L){
    val fadeOut = AlphaAnimation(1f,0f)
    if (durationMillis != null) {
        fadeOut.duration = durationMillis
    }
    fadeOut.fillAfter = true
    this.startAnimation(fadeOut)
}

fun crossFade(contentView: View,otherView: View? , duration: Long = 100L) {
    contentView.alpha = 0f
    contentView.visibility = View.VISIBLE
    contentView.animate()
        .alpha(1f)
        .setDuration(if (otherView == null) 0L else duration)
        .setListener(null)
    otherView?.run {
        animate()
            .alpha(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    }
}

fun View.setGradientBackground(
    startColor: String, 
    endColor: String, 
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    cornerRadius: Float = 0f
) {
    try {
        // String'i formatlama kontrolü
        val formattedStartColor = if (startColor.startsWith("#")) startColor else "#$startColor"
        val formattedEndColor = if (endColor.startsWith("#")) endColor else "#$endColor"
        
        // GradientDrawable oluştur
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = orientation
        
        // Renkleri ayarla
        gradientDrawable.colors = intArrayOf(
            Color.parseColor(formattedStartColor),
            Color.parseColor(formattedEndColor)
        )
        
        // Radius is applied only when positive.
        if (cornerRadius > 0) {
            gradientDrawable.cornerRadius = cornerRadius
        }
        
        // Arka plana uygula
        background = gradientDrawable
    } catch (e: Exception) {
        // A color string `Color.parseColor` rejects lands here; both raw inputs are recorded and
        // the background is left unchanged.
        setCrashlyticsKey("start_color" , startColor)
        setCrashlyticsKey("end_color" , endColor)
        recordCrashlyticsException(e)
        e.printStackTrace()
    }
}

fun View.shake() {
    val animation = TranslateAnimation(0f, 10f, 0f, 0f)
    animation.duration = 200
    // `CycleInterpolator(2f)` outputs a sine between -1 and 1, so the view swings between -10 and
    // +10 px twice over 200 ms.
    animation.interpolator = CycleInterpolator(2f)
    startAnimation(animation)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

fun View.setAllEnabled(enabled: Boolean) {
    // Applied to this view and, through recursion, to every descendant.
    isEnabled = enabled
    when (this) {
        is ViewGroup -> children.forEach { child -> child.setAllEnabled(enabled) }
    }
}

fun View.setPaddingDp(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // dp values are multiplied by density and truncated: 5dp at density 2.75 gives 13px.
    val dp = this.resources.displayMetrics.density

    setPadding(
        (left * dp).toInt(),
        (top * dp).toInt(),
        (right * dp).toInt(),
        (bottom * dp).toInt()
    )
}

fun View.updatePadding(
    @Px paddingStart: Int = getPaddingRelativeStart(),
    @Px paddingTop: Int = this.paddingTop,
    @Px paddingEnd: Int = getPaddingRelativeEnd(),
    @Px paddingBottom: Int = this.paddingBottom
) {
    ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingStart(value: Int) {
    ViewCompat.setPaddingRelative(this, value, paddingTop, getPaddingRelativeEnd(), paddingBottom)
}

fun View.setPaddingEnd(value: Int) {
    ViewCompat.setPaddingRelative(this, getPaddingRelativeStart(), paddingTop, value, paddingBottom)
}

fun View.setPaddingTop(value: Int) {
    ViewCompat.setPaddingRelative(this, getPaddingRelativeStart(), value, getPaddingRelativeEnd(), paddingBottom)
}

fun View.setPaddingBottom(value: Int) {
    ViewCompat.setPaddingRelative(this, getPaddingRelativeStart(), paddingTop, getPaddingRelativeEnd(), value)
}

private fun View.getPaddingRelativeStart(): Int = ViewCompat.getPaddingStart(this)

private fun View.getPaddingRelativeEnd(): Int = ViewCompat.getPaddingEnd(this)
