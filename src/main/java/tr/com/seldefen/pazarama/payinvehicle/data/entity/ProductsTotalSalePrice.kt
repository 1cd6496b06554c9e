/*
 * Parcelable value type for a total sale price, pairing a currency with integer and string forms
 * of the amount.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class ProductsTotalSalePrice(
    val currency: String,
    val value: Int,
    val valueInt: Int,
    val valueString: String
) : Parcelable
