/*
 * Holds store selection screen state: whether child views show, the chosen city and district
 * names, their string-pair choices, and the stores to list.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

import kotlin.Pair
import tr.com.seldefen.pazarama.network.response.BasketProductDeliveryOptionsDetail

data class StoreDetailUIModel(
    val showChildViews: Boolean,
    val selectedCityName: String?,
    val selectedDistrictName: String?,
    val availableCities: List<Pair<String, String>>,
    val availableDistricts: List<Pair<String, String>>,
    val availableStores: List<BasketProductDeliveryOptionsDetail>
)
