/*
 * Immutable cargo display values: description, detail, shipment price and a flag for child views.
 */
package tr.com.seldefen.pazarama.basket.model

data class CargoDetailModel(
    val showChildViews: Boolean,
    val description: String,
    val detail: String,
    val shipmentPrice: String,
)
