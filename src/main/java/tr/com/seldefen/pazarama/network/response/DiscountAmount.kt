/*
 * Carries a discount amount both as numeric fields and as separate string fields, all nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the Parcelable implementation.
 */
@Keep
@Parcelize
data class DiscountAmount(
    val currency: String?,
    val decimalSeparator: String?,
    val fractionPartString: String?,
    val value: Double?,
    val valueInt: Int?,
    val valueString: String?,
    val wholePartString: String?
) : Parcelable
