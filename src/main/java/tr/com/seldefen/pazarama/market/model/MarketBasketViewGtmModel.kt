/*
 * Carries the market basket-view analytics data as a Parcelable, with the currency defaulting to
 * "TRY" and the vertical to the Market value, and turns its basket items into one Bundle per item
 * for event logging.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.market.extension.addItemCategoryParametersToMap

@Keep
@Parcelize
data class MarketBasketViewGtmModel(
    val basketCurrency: String = "TRY",
    val basketTotalPrice: Double? = null,
    val verticalType: String = AnalyticsVerticalType.Market.value,
    val basketItems: List<MarketBasketItemGtmModel>? = null,
    val wareHouseId: String? = null,
    val event: String? = null
) : Parcelable {
    /**
     * Returns an empty ArrayList when basketItems is null, otherwise one Bundle per item in the
     * same order as the items.
     */
    fun createBundleFromItemList(): ArrayList<Bundle> {
        return basketItems?.map {
            // Each item's default bundle is built first, then its category parameters are added to
            // that same bundle before it is returned from the map.
            val bundle = it.addDefaultBundleParameters()
            bundle.addItemCategoryParametersToMap(it)
            bundle
        }?.let { ArrayList(it) } ?: ArrayList()
    }
}
