/*
 * Parcelable pair of a basket id and a discount code, both optional and null by default.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CheckCouponRequest(
    val basketId: String? = null,
    val discountCode: String? = null
) : Parcelable
