/*
 * Carries one price both as a number (value, valueInt) and as preformatted text with separate
 * whole and fraction parts, every field nullable and defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only valueInt is a var, so it can be set after construction.
 */
@Keep
@Parcelize
data class PzPrice(
    val currency: String? = null,
    val value: Double? = null,
    var valueInt: Long? = null,
    val valueString: String? = null,
    val wholePartString: String? = null,
    val fractionPartString: String? = null,
    val decimalSeparator: String? = null
) : Parcelable
