/*
 * Holds a market shopping cart from the network layer, with its price breakdown, required total,
 * carrier, products, coupons, related products and message groups. Every field is nullable and
 * defaults to null, so any subset can be built.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketBasketResponse(
    val priceBreakDown: PzMarketBasketPriceBreakdown? = null,
    val requiredCartTotal: PzMarketBasketRequiredCartTotalResponse? = null,
    val carrierId: String? = null,
    val cartProducts: List<PzMarketBasketProductResponse>? = null,
    val coupons: List<PzMarketCoupon>? = null,
    val cartRelatedProducts: List<PzMarketProductModel>? = null,
    val alternateProductPreference: Int? = null,
    val isAlternativeProductPreferenceAvailable: Boolean? = null,
    val campaignDiscountMessages: CampaignDiscountMessages? = null,
    val productInfoMessages: ProductInfoMessages? = null
) : Parcelable
