/*
 * Carries the selected delivery type and company along with the available delivery option details.
 * It holds data only and has no logic of its own.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import tr.com.seldefen.pazarama.network.response.BasketProductDeliveryOptionsDetail

data class DigitalCodeUIModel(
    val selectedDeliveryType: Int?,
    val selectedCompanyId: String,
    val deliveryType: Int?,
    val deliveryTypeName: String?,
    val deliveryOptions: List<BasketProductDeliveryOptionsDetail>?
)
