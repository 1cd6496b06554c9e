/*
 * Holds a market order's price and payment figures as one Parcelable value; every field is
 * nullable and defaults to null, so callers can fill in any subset.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.paymentInfo

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.market.data.response.MarketOrderDiscounts
import tr.com.seldefen.pazarama.market.data.response.MarketOrderKeyValue
import tr.com.seldefen.pazarama.market.data.response.MarketPlusDiscountInfo
import tr.com.seldefen.pazarama.network.response.PzPrice

@Keep
@Parcelize
data class MarketOrderPriceUIModel(
    val productsTotalListPrice: PzPrice? = null,
    val totalSellerSaleDiscount: PzPrice? = null,
    val discounts: List<MarketOrderDiscounts>? = null,
    val plusDiscountInfo: MarketPlusDiscountInfo? = null,
    val deliveryAmount: PzPrice? = null,
    val deliveryAmountKey: String? = null,
    val deliveryAmountString: String? = null,
    val orderAmount: PzPrice? = null,
    val preAuthAmount: PzPrice? = null,
    val postAuthAmount: PzPrice? = null,
    val bagFee: PzPrice? = null,
    val bagAmount: Int? = null,
    val paymentDetails: List<MarketOrderKeyValue>? = null
) : Parcelable
