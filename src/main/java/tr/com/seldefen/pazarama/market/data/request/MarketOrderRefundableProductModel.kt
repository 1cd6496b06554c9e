/*
 * Holds one ordered market product as a refund candidate, parcelable so it can travel between
 * Android components, with the var fields changed in place as the user picks items and quantities.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.MarketProductType
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableMessage
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Every property has a default, so an instance can be built with no arguments; productType then
 * falls back to PIECE, and isReturnable starts as true although it may later be set to null.
 */
@Keep
@Parcelize
data class MarketOrderRefundableProductModel(
    val productId: String? = null,
    val productName: String? = null,
    val productImage: String? = null,
    val seoName: String? = null,
    var refundableCount: Double = 0.0,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val totalAmount: PzPrice? = null,
    val productType: MarketProductType = MarketProductType.PIECE,
    val orderItemId: String? = null,
    var isSelected: Boolean = false,
    var isReturnable: Boolean? = true,
    var returnableMessage: OrderRefundReturnableMessage? = null,
    var refundCount: Double? = null,
    var refundExplanation: String? = null
): Parcelable
