/*
 * Holds the values a courier detail view needs. Only showChildViews, the city-name pairs and
 * shipmentPrice are non-null.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

data class CourierDetailUIModel(
    val showChildViews: Boolean,
    val companyId: String?,
    val description: String?,
    val selectedCityName: String?,
    val availableCompanyIdCityNamePairs: List<Pair<String, String>>,
    val detail: String?,
    val shipmentPrice: String
)
