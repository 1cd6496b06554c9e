/*
 * Pairs a basket id with a discount code as a Parcelable value, and both fields default to null.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PostCouponRequest(
    val basketId: String? = null,
    val discountCode: String? = null
) : Parcelable
