/*
 * Mirrors Amount field for field but is a separate type, so neither can be passed where the other
 * is expected.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ApproximateValueOfPrizes(
    val currency: String? = null,
    val value: Double? = null,
    val valueInt: Int? = null,
    val valueString: String? = null,
    val wholePartString: String? = null,
    val fractionPartString: String? = null,
    val decimalSeparator: String? = null
) : Parcelable
