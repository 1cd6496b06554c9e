/*
 * Bundles two coupon lists, their counts and a disabled flag into one parcelable value; every
 * field defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserCodes(
    val discountCodes: List<Coupons>? = null,
    val userSpecificCodes: List<Coupons>? = null,
    val count: Int? = null,
    val userSpecificCodesCount: Int? = null,
    val disabled: Boolean? = null
) : Parcelable
