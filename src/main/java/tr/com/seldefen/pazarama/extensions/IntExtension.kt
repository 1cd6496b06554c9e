/*
 * Null-tolerant Int helpers and dp-to-pixel conversions. Nulls fall back to 0 or a given default,
 * and null comparisons yield false.
 */
package tr.com.seldefen.pazarama.extensions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * block runs only when the value is exactly 0.
 */
fun Int.ifZero(block: () -> Int): Int = when (this) {
    0 -> block()
    else -> this
}
fun Int?.orZeroInt(): Int = this ?: 0

fun Int?.or(defValue: Int): Int = this ?: defValue

fun Int?.safeGet(): Int = this ?: 0

infix fun Int?.isGreaterThan(other: Int?): Boolean {
    return this != null && other != null && this > other
}

infix fun Int?.isLessThan(other: Int?): Boolean {
    return this != null && other != null && this < other
}

fun Int?.orZero(): Int = this ?: 0

/**
 * Null or any value below 1 gives 1; for example, -3 gives 1.
 */
fun Int?.atLeastOne(): Int = this?.coerceAtLeast(1) ?: 1

fun Int.toPx(context: Context): Int {
    // Integer division truncates: 10 at densityDpi 420 gives 4200 / 160 = 26, while getDp rounds.
    return (this * context.resources.displayMetrics.densityDpi) / 160
}

/**
 * Converts a size in dp to pixels with the screen's density, rounded to the nearest pixel.
 */
fun Number.getDp(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).roundToInt()

/**
 * Both getDp functions would compile to the same static method taking a Number, so this one needs
 * its own JVM name.
 */
@JvmName("getDpOf")
fun getDp(value: Number): Int = value.getDp()
