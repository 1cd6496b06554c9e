/*
 * Turns a typed query or a tapped search-list row into one SearchResult holding the result kind,
 * the product-list request to run, and any seller or deep-link data. fromSearchItemUIModel skips
 * rows that cannot be selected. It then picks the kind from the row's class, or from the stored
 * type for history rows. It adds a query-only request when the row's request lacks a query, and
 * takes the seller id and name from seller rows or seller history rows.
 */
package tr.com.seldefen.pazarama.search.data

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel
import tr.com.seldefen.pazarama.search.list.BrandUIModel
import tr.com.seldefen.pazarama.search.list.CategoryUIModel
import tr.com.seldefen.pazarama.search.list.DeepLinkUIModel
import tr.com.seldefen.pazarama.search.list.HistoryHeaderUIModel
import tr.com.seldefen.pazarama.search.list.HistoryItemUIModel
import tr.com.seldefen.pazarama.search.list.MaximumUIModel
import tr.com.seldefen.pazarama.search.list.NoResultUIModel
import tr.com.seldefen.pazarama.search.list.SearchItemUIModel
import tr.com.seldefen.pazarama.search.list.SellerUIModel
import tr.com.seldefen.pazarama.search.list.SuggestionUIModel

@Keep
data class SearchResult(val id: String?,
                        val query: String,
                        val type: SearchResultType,
                        val deeplinkData: MaxiPazaramaDeepLinkModel?,
                        val filter: PzProductListRequestModel?,
                        val sellerId: String?,
                        val sellerName: String?,
                        val seoUrl: String?) {
    companion object {

        /**
         * Free text always becomes a PLAIN result whose request holds only the query; id, deep
         * link, seller and SEO URL stay null.
         */
        fun fromQuery(query: String): SearchResult = SearchResult(null, query, SearchResultType.PLAIN, null, PzProductListRequestModel(query), null, null, null)

        /**
         * Returns null for header and no-result rows so callers can ignore taps on them; any other
         * unlisted row class throws IllegalStateException through error.
         */
        fun fromSearchItemUIModel(item: SearchItemUIModel): SearchResult? {
            if (item is HistoryHeaderUIModel || item is NoResultUIModel) {
                return null
            }

            val searchResultType = when (item) {
                is CategoryUIModel -> SearchResultType.CATEGORY
                is SuggestionUIModel -> SearchResultType.PLAIN
                is BrandUIModel -> SearchResultType.BRAND
                is MaximumUIModel -> SearchResultType.MAXIMUM
                is SellerUIModel -> SearchResultType.SELLER
                is DeepLinkUIModel -> SearchResultType.DEEPLINK
                is HistoryItemUIModel -> when (item.type) {
                    // A live suggestion row maps to PLAIN, but a suggestion stored in history maps
                    // to SUGGESTION; unlisted history types fall back to PLAIN.
                    SearchHistoryType.CATEGORY -> SearchResultType.CATEGORY
                    SearchHistoryType.BRAND -> SearchResultType.BRAND
                    SearchHistoryType.SUGGESTION -> SearchResultType.SUGGESTION
                    SearchHistoryType.MAXIMUM -> SearchResultType.MAXIMUM
                    SearchHistoryType.SELLER -> SearchResultType.SELLER
                    SearchHistoryType.DEEPLINK -> SearchResultType.DEEPLINK
                    else -> SearchResultType.PLAIN
                }
                else -> error("Search Fragment No Result")
            }

            var filter: PzProductListRequestModel? = item.filter

            // A null request, or one with a null or empty query, is replaced whole by a query-only
            // request from the row's query, so its other fields are dropped; brand rows keep their
            // request as given, even null.
            if (searchResultType != SearchResultType.BRAND && filter?.query.isNullOrEmpty()) {
                filter = PzProductListRequestModel(item.query)
            }

            val seller = when {
                item is SellerUIModel -> {
                    item
                }
                // Seller history rows are rebuilt as a SellerUIModel so both seller sources share
                // one path; here a null seller id or name becomes an empty string.
                item is HistoryItemUIModel && item.type == SearchHistoryType.SELLER -> {
                    SellerUIModel(
                        id = item.id.orEmpty(),
                        title = item.title,
                        imageUrl = null,
                        query = item.query,
                        deeplinkData = item.deeplinkData,
                        filter = item.filter,
                        seoUrl = item.seoUrl,
                        sellerId = item.sellerId.orEmpty(),
                        sellerName = item.sellerName.orEmpty(),
                        textToBold = item.query
                    )
                }
                else -> {
                    null
                }
            }

            // Seller id and name come from the seller resolved above and stay null for every
            // non-seller row.
            return SearchResult(item.id,
                    item.query,
                    searchResultType,
                    item.deeplinkData,
                    filter,
                    seller?.sellerId,
                    seller?.sellerName,
                    item.seoUrl)
        }
    }
}
