/*
 * Carries one content event's values as a parcelable data class and converts them into a Bundle
 * under fixed snake_case keys. createBundle reads the nested content, price and delivery models
 * into a map, passes it through filterLengthAndRemoveNullValues, and spreads the resulting entries
 * into bundleOf as pairs.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.extension.filterLengthAndRemoveNullValues

@Keep
@Parcelize
data class GtmContentEventModel(
    val wareHouseId: String? = null,
    val contentModel: GtmContentModel? = null,
    val priceModel: GtmPriceModel? = null,
    val deliveryModel: GtmDeliveryModel? = null,
    val orderStatus: String? = null,
    val buttonText: String? = null
) : Parcelable {

    /**
     * Null strings, including fields of a null nested model, become empty strings here; a null
     * deliveryModel, for example, yields empty delivery_type and delivery_slot.
     */
    fun createBundle(): Bundle = bundleOf(
        *filterLengthAndRemoveNullValues(
            hashMapOf<String, Any?>(
                "content_id" to (contentModel?.contentId ?: ""),
                "content_type" to (contentModel?.contentType ?: ""),
                "content_title" to (contentModel?.contentTitle ?: ""),

                "delivery_type" to (deliveryModel?.deliveryType ?: ""),
                "delivery_slot" to (deliveryModel?.deliverySlot ?: ""),
                "delivery_cost" to deliveryModel?.deliveryCost.orZero(),

                "value" to priceModel?.price.orZero(),
                "warehouse_id" to (wareHouseId ?: ""),
                "order_status" to (orderStatus ?: ""),
                "button_text" to (buttonText ?: "")
            )
        ).toList().toTypedArray()
    )
}
