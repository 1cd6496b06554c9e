/*
 * Carries a basket's price breakdown, with every field nullable and defaulting to null.
 * deliveryFee, couponCode and productDiscount are var, so they can be changed after construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketBasketPriceBreakdown(
    val packageAmount: Int? = null,
    val packageFee: Float? = null,
    val couponDiscount: Float? = null, //kuponlar
    val isCouponUsed: Boolean? = null,
    val couponId: String? = null,
    val couponText: String? = null,
    val promotionDiscount: Float? = null,
    val totalPrice: Float? = null,
    val totalDiscountedPrice: Float? = null, //ödenecek tutar
    val totalPriceForItems: Float? = null,
    val totalDiscountedPriceForItems: Float? = null,
    var deliveryFee: Float? = null,
    var couponCode: String? = null,
    var productDiscount: Float? = null,
    val promotions: List<PzMarketPromotion>? = null,
) : Parcelable
