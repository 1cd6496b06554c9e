/*
 * Sealed base for search-list row models, so a when over a SearchItemUIModel can cover every
 * subtype. Each row carries a query plus optional deep link, filter, SEO URL, search type, count
 * and ad id.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

@Keep
sealed class SearchItemUIModel {
    /**
     * id is nullable here, though MaximumUIModel and NoResultUIModel narrow it to a non-null
     * String.
     */
    abstract val id: String?
    abstract val query: String
    abstract val deeplinkData: MaxiPazaramaDeepLinkModel?
    abstract val filter: PzProductListRequestModel?
    abstract val seoUrl: String?
    abstract val searchType: String?
    abstract val totalListItemCountFromResponse: String?
    abstract val purchasedAdsId: String?
}
