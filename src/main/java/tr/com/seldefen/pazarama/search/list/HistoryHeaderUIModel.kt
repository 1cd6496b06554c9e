/*
 * Models the search history header row as a SearchItemUIModel whose fields all have defaults, so
 * HistoryHeaderUIModel() alone is a valid header; its equality is written out by hand.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

@Keep
data class HistoryHeaderUIModel(
    override val id: String = "",
    override val query: String = "",
    override val deeplinkData: MaxiPazaramaDeepLinkModel? = null,
    override val filter: PzProductListRequestModel? = null,
    override val seoUrl: String? = null,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null
) : SearchItemUIModel() {
    /**
     * Compares the same eight properties a generated equals would, and Kotlin still generates
     * hashCode from them, so equal headers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different SearchItemUIModel subtype is never equal, even when its fields match.
        if (other !is HistoryHeaderUIModel) return false

        if (id != other.id) return false
        if (query != other.query) return false
        if (deeplinkData != other.deeplinkData) return false
        if (filter != other.filter) return false
        if (seoUrl != other.seoUrl) return false
        if (searchType != other.searchType) return false
        if (totalListItemCountFromResponse != other.totalListItemCountFromResponse) return false
        if (purchasedAdsId != other.purchasedAdsId) return false

        return true
    }
}
