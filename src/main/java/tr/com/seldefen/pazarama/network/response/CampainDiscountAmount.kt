/*
 * Holds one amount in numeric, integer and string forms, with currency and separator text; every
 * field is nullable and it is passed as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CampainDiscountAmount(

    val currency: String?,

    val value: Double?,

    val valueInt: Int?,

    val valueString: String?,

    val wholePartString: String?,

    val fractionPartString: String?,

    val decimalSeparator: String?,

    ) : Parcelable
