/*
 * Groups a basket item's delivery type, company id and list of delivery-info entries.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep

@Keep
class PostBasketItemDeliveryRequest(
    val basketItemId: String,
    val deliveryType: Int,
    val deliveryCompanyId: String,
    val deliveryInfo: ArrayList<PostBasketDeliveryInfoItemRequest>
)
