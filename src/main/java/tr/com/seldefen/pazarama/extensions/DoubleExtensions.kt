/*
 * Null-tolerant Double helpers for defaults and zero checks, plus quantity formatting with a dot
 * separator.
 */
package tr.com.seldefen.pazarama.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Null and anything below 1 give 1.0, so 0.4 becomes 1.0.
 */
fun Double?.atLeastOne(): Double {
    if (this != null) {
        return coerceAtLeast(1.0)
    }
    return 1.0
}

fun Double.ifZero(block:() -> Double): Double {
    return if (isZero()) block() else this
}

/**
 * On null, isNotZero gives true and isZero gives false.
 */
fun Double?.isNotZero(): Boolean = this != 0.0

fun Double?.isZero() = this == 0.0

fun Double?.orZero() = this ?: 0.0

/**
 * Truncates to at most two decimals while keeping at least one: 2.456 gives "2.45" and 3.0 gives
 * "3.0".
 */
fun Double.toFormattedString(): String {
    val symbols = DecimalFormatSymbols(Locale.US)
    val formatter = DecimalFormat("0.0#", symbols).apply {
        roundingMode = RoundingMode.DOWN
    }
    return formatter.format(this)
}

/**
 * Whole numbers drop the decimal part: 3.0 gives "3" and 2.5 gives "2.5".
 */
fun Double.toQuantityString(): String {
    return if (this % 1 == 0.0) this.toInt().toString() else this.toFormattedString()
}
