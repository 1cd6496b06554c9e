/*
 * Has the same four required fields as TotalAmount, so one maps onto the other field by field.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TotalSellerSaleDiscount(
    val currency: String,
    val value: Int,
    val valueInt: Int,
    val valueString: String
): Parcelable
