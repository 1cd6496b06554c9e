/*
 * Amount given as integers plus preformatted whole, fraction, separator and currency strings; it
 * has no defaults, so every field must be passed.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

@Keep
data class RemainAmount (
    val currency: String?,
    val decimalSeparator: String?,
    val fractionPartString: String?,
    val value: Int?,
    val valueInt: Int?,
    val valueString: String?,
    val wholePartString: String?
)
