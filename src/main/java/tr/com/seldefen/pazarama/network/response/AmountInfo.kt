/*
 * Carries a currency and one amount as a double, an int and several strings; every field defaults
 * to null, and instances can be parcelled.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AmountInfo(
    val currency: String? = null,
    val value: Double? = null,
    val valueInt: Int? = null,
    val valueString: String? = null,
    val wholePartString: String? = null,
    val fractionPartString: String? = null,
    val decimalSeparator: String? = null

): Parcelable
