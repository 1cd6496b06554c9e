/*
 * Holds one market search suggestion and maps its numeric search type to an icon and to whether
 * its type text is shown.
 */
package tr.com.seldefen.pazarama.market.model

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.models.market.MarketFilter

@Keep
data class MarketSuggestion(
    val searchType: Int,
    val searchTypeText: String,
    val categoryName: String,
    val seoUrl: String,
    val query: String,
    val filterModel: MarketFilter
) {
    /**
     * Types 0, 1 and 2 each map to a drawable, the middle one taken from the shared resources
     * module; any other type gives no icon.
     */
    fun getIcon(): Int? {
        return when (searchType) {
            0 -> R.drawable.pz_market_ic_search_category
            1 -> tr.com.seldefen.pazarama.resources.R.drawable.pz_shopping_basket
            2 -> R.drawable.pz_market_ic_edit_search
            else -> null
        }
    }

    /**
     * Only types 0 and 1 count as having type text, which also decides whether a saved history
     * entry keeps the filter.
     */
    fun hasTypeText(): Boolean =
        searchType == 0 || searchType == 1

}
