/*
 * Immutable header row for one seller in the basket list, a BaseSellerItemModel subtype carrying
 * identity, rating, delivery price and type, and optional styled messages.
 */
package tr.com.seldefen.pazarama.basket.model

import tr.com.seldefen.pazarama.network.response.PetDonationsDetailMessage
import tr.com.seldefen.pazarama.network.response.SpanStyledText

/**
 * Only sellerId and showFreeDeliveryIcon are non-null; rating defaults to 0.0, the styled limit
 * info and donation message to null, and isStandaloneOrderInsurance to false, though callers may
 * still pass null.
 */
data class SellerHeaderItemModel(
    val sellerId: String,
    val name: String?,
    val showFreeDeliveryIcon: Boolean,
    val totalDeliveryPrice: String?,
    val rating:Double=0.0,
    val freeDeliveryItemModel:List<FreeDeliveryItem>?,
    val deliveryType: DeliveryOptionsItemModel.Type?,
    val isSelectedSeller: Boolean?,
    val sellerPriceLimitInfoStyle: SpanStyledText? = null,
    val petDonationsDetailMessage: PetDonationsDetailMessage? = null,
    val isStandaloneOrderInsurance: Boolean? = false
) : BaseSellerItemModel()
