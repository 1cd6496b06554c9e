/*
 * Holds one seller's part of an order: seller details, rating, ask-seller button state, product
 * groups, refundable products and tax details. It is parcelable, so it can be passed between
 * Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only allItemsDonation and commentPublishingRuleUrl are var, so only those can change after
 * construction.
 */
@Keep
@Parcelize
data class OrderSeller(
        val seller: OrderSellerDetail? = null,
        var allItemsDonation: Boolean? = null,
        val rateable: Boolean = false,
        val askSellerButtonVisible: Boolean = false,
        val askSellerButtonText: String? = null,
        val rating: Double = 0.0,
        val productGroups: List<OrderProductGroupNew>? = null,
        val refundableProducts: List<OrderRefundableProduct>? = null,
        val sellerTaxDetail: SellerTaxDetail? = null,
        var commentPublishingRuleUrl: String? = null,
        val isClickable: Boolean = true

) : Parcelable
