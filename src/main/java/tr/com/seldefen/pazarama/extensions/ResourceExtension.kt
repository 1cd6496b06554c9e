package tr.com.seldefen.pazarama.extensions

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.opengl.GLES10
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import tr.com.seldefen.pazarama.constants.LOCALE_TR
import tr.com.seldefen.pazarama.utils.PzContextManager
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Get int from color resource, using application context
 */
@ColorInt fun color(@ColorRes resourceId: Int): Int {
    return PzContextManager.getColor(resourceId)
}

/**
 * Convert hex string parameter to integer color and return
 * @param hexColor: hex color string (#FFFFFF)
 * @return Integer color object
 */
@ColorInt fun color(hexColor: String?): Int? {
    // A null or malformed string gives null instead of throwing.
    return try {
        Color.parseColor(hexColor)
    } catch (e: Exception) {
        null
    }
}

/** The receiver forms of the two functions above, as the holders and views call them. */
@JvmName("colorOfHex") @ColorInt fun String?.color(): Int? = color(this)
@JvmName("colorOfRes") @ColorInt fun @receiver:ColorRes Int.color(): Int = color(this)

/**
 * Returns 90% of the screen size, capped at the maximum texture size,
 * to avoid creating bitmaps that are too large.
 */
fun getSafeBitmapSize(): Pair<Int, Int> {
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

    val width = displayMetrics.widthPixels
    val height = displayMetrics.heightPixels

    // Without a current GL context the limit reads as 0, so the screen size is used uncapped.
    val maxTextureSize = getMaxTextureSize().takeIf { it > 0 } ?: Int.MAX_VALUE

    // Example: a 1080x2400 screen with a 4096 limit gives 972x2160.
    return Pair((width * 0.9).toInt().coerceAtMost(maxTextureSize), (height * 0.9).toInt().coerceAtMost(maxTextureSize))
}

fun getMaxTextureSize(): Int {
    val maxSize = IntArray(1)
    // The value comes from the GL context current on the calling thread.
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxSize, 0)
    return maxSize[0]
}

/**
 * Returns the drawable for the given drawable resource.
 */
fun drawable(@DrawableRes resId: Int) = PzContextManager.getDrawable(resId)

/**
 * All conversions use the system display metrics, so app-level configuration overrides are not
 * reflected.
 */
val Number.px: Float get() = this.applyDimension(TypedValue.COMPLEX_UNIT_PX)
val Number.dp: Int get() = this.applyDimension(TypedValue.COMPLEX_UNIT_DIP).roundToInt() // Calculates nearest dp size
val Number.dpFloat: Float get() = this.applyDimension(TypedValue.COMPLEX_UNIT_DIP)
val Number.sp: Int get() = this.applyDimension(TypedValue.COMPLEX_UNIT_SP).roundToInt() // Calculates nearest sp size

/**
 * This truncates instead of rounding, unlike dp. At density 2.625, 3 gives 7 (from 7.875) here but
 * 8 via dp.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun TextView.setTextSizeInDp(size: Int) { this.setTextSizeInDp(size.toFloat()) }
fun TextView.setTextSizeInDp(size: Float) { this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size) }

fun TextView.setTextSizeInPx(size: Int) { this.setTextSizeInPx(size.toFloat()) }
fun TextView.setTextSizeInPx(size: Float) { this.setTextSize(TypedValue.COMPLEX_UNIT_PX, size) }

private fun Number.applyDimension(typedValue: Int): Float {
    return TypedValue.applyDimension(typedValue, this.toFloat(), Resources.getSystem().displayMetrics)
}

fun Resources.setAppLocale(locale: Locale = LOCALE_TR) {
    // This also changes the JVM default locale, so formatting outside resources follows it too.
    Locale.setDefault(locale)
    configuration.apply {
        setLocale(locale)
        updateConfiguration(this, displayMetrics)
    }
}

fun tintDrawable(
    @DrawableRes drawableResId: Int,
    color: Int
): Drawable? {
    return try {
        drawable(drawableResId)?.let { ctx ->
            val wrappedDrawable = DrawableCompat.wrap(ctx)
            DrawableCompat.setTint(wrappedDrawable, color)
            wrappedDrawable
        }
    } catch (e: Exception) {
        // Any failure is logged and reported as null.
        e.printStackTrace()
        null
    }
}

fun GradientDrawable.changeStroke(@ColorInt newColor: Int, newWidthDp: Int) {
    // Mutating first keeps the new stroke from spreading to other drawables that share this
    // constant state.
    mutate()
    // The width is given in dp and truncated to pixels.
    setStroke(newWidthDp.dpToPx(), newColor)
}
