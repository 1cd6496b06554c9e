/*
 * Carries a coupon discount total with the same four fields as the campaign discount total, as its
 * own type.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CouponDiscountTotal(
    val currency: String,
    val value: Int,
    val valueInt: Int,
    val valueString: String,
) : Parcelable
