/*
 * Immutable delivery-choice state for one basket item, holding cargo, courier and store details
 * side by side, with a nested Type enum telling which kind applies.
 */
package tr.com.seldefen.pazarama.basket.model

import tr.com.seldefen.pazarama.network.response.BasketProductDelivery
import tr.com.seldefen.pazarama.network.response.SpanStyledText

/**
 * Only basketItemId and the four Boolean flags are non-null, so readers must handle any other
 * field being absent; cargoFirm defaults to an empty string, not null.
 */
data class DeliveryOptionsItemModel(
    val basketItemId: String,
    val optionId: String?,
    val deliveryType: Type?,
    val storeCityName: String?,
    val storeName: String?,
    val cargoShipmentPrice: String?,
    val cargoShipmentPriceInt: Long?,
    val cargoCompanyName: String?,
    val cargoShipmentTime: SpanStyledText?,
    val courierShipmentPrice: String?,
    val courierCompanyName: String?,
    val courierShipmentTime: SpanStyledText?,
    val showDeliveryChangeButton: Boolean,
    val allDeliveryOptions: BasketProductDelivery?,
    val showFreeBadge: Boolean,
    val showDetailed: Boolean,
    val contracted: Boolean,
    val totalDeliveryPrice: String?,
    val cargoFirm: String? = "",
) {
    /**
     * Constant names, including Digital_Code, are what name() returns and valueOf expects.
     */
    enum class Type {
        Cargo,
        Courier,
        Store,
        Digital_Code,
        Donation
    }
}
