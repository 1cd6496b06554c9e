/*
 * Turns search input and item clicks into list rows for the search screen, and keeps a
 * recent-search history for logged-in users. startSearch either shows the history screen for an
 * empty or one-character query, or calls the repository and maps each response item by its
 * searchType into a UI model. Clicks and typed queries become history records through
 * asHistoryItem or a PLAIN record, pass through addItemToHistory, and then become a SearchResult.
 * The repository's searchHistory list is the shared state: addItemToHistory, clearHistory and
 * removeFromHistory each replace it whole, and getHistoryScreen reads it back as a header followed
 * by item rows.
 */
package tr.com.seldefen.pazarama.search

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.SearchResponseItem
import tr.com.seldefen.pazarama.network.response.SearchType
import tr.com.seldefen.pazarama.search.data.SearchHistoryDataModel
import tr.com.seldefen.pazarama.search.data.SearchHistoryType
import tr.com.seldefen.pazarama.search.data.SearchResult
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

class SearchUseCase(private val repository: SearchRepository) {

    /**
     * Writes history only when the user is logged in and the item has no purchasedAdsId, so a
     * record that carries an ads id is never stored.
     */
    private fun addItemToHistory(item: SearchHistoryDataModel) {
        if (!PzLoginManager.isLogin()) {
            return
        }
        if (item.purchasedAdsId.isNotNullOrBlank()) {
            return
        }
        // Newest item first, duplicates removed, at most 5 entries kept
        val result = mutableSetOf(item).apply {
            // A set built in insertion order ignores elements it already holds, so an older equal
            // entry is dropped and the new item stays first; equality is whatever
            // SearchHistoryDataModel defines. Example: history [A,B,C,D,E] and a click on C gives
            // [C,A,B,D,E]; a click on new F gives [F,A,B,C,D,E], and take(5) drops E.
            addAll(repository.searchHistory)
        }.take(5)
            .toMutableList()

        // The trimmed list replaces the stored history whole rather than changing it in place.
        repository.searchHistory = result
    }

    /**
     * The filter's query text, or an empty string when filter or its query is null, fills both of
     * the first two positional arguments; seoUrl is always null here.
     */
    private fun SearchResponseItem.asBrandUIModel(textToBold: String): BrandUIModel {
        return BrandUIModel(
            filter?.query.orEmpty(),
            filter?.query.orEmpty(),
            null,
            textToBold,
            deeplinkData = deeplinkData,
            filter = filter,
            seoUrl = null,
            searchType = searchType,
            purchasedAdsId = purchasedAdsId
        )
    }

    /**
     * id, title and query all come from the same filter query, and seoUrl is forced to null, while
     * the deep-link and suggestion mappings pass the response's seoUrl through.
     */
    private fun SearchResponseItem.asCategoryUIModel(textToBold: String): CategoryUIModel {
        return CategoryUIModel(
            id = filter?.query.orEmpty(),
            title = filter?.query.orEmpty(),
            query = filter?.query.orEmpty(),
            titleToBold = textToBold,
            categoryName = categoryName,
            deeplinkData = deeplinkData,
            filter = filter,
            seoUrl = null,
            searchType = searchType,
            purchasedAdsId = purchasedAdsId
        )
    }

    /**
     * Unlike the other mappings, the title comes from searchTypeText, and iconUrl, color and
     * seoUrl are carried over so that a history entry can keep them.
     */
    private fun SearchResponseItem.asDeepLinkUIModel(): DeepLinkUIModel {
        return DeepLinkUIModel(
            id = filter?.query.orEmpty(),
            title = this.searchTypeText.orEmpty(),
            query = filter?.query.orEmpty(),
            deeplinkData = deeplinkData,
            filter = filter,
            seoUrl = seoUrl,
            iconUrl = iconUrl,
            color = color,
            searchType = searchType,
            purchasedAdsId = purchasedAdsId
        )
    }

    /**
     * Maps a clicked row back to a storable record, with the history type chosen by the row's
     * runtime class. A HistoryItemUIModel keeps its stored type, so clicking a history row
     * re-records it under its original type. Any other row kind returns null and is not recorded.
     */
    private fun SearchItemUIModel.asHistoryItem(): SearchHistoryDataModel? {
        return when (this) {
            is CategoryUIModel -> SearchHistoryDataModel(
                type = SearchHistoryType.CATEGORY,
                id = this.id,
                title = this.title,
                query = this.query,
                deeplinkData = this.deeplinkData,
                filter = this.filter,
                categoryName = this.categoryName,
                purchasedAdsId = this.purchasedAdsId
            )

            is BrandUIModel -> SearchHistoryDataModel(
                type = SearchHistoryType.BRAND,
                id = this.id,
                title = this.title,
                query = this.query,
                deeplinkData = this.deeplinkData,
                filter = this.filter,
                purchasedAdsId = this.purchasedAdsId
            )

            is SuggestionUIModel -> SearchHistoryDataModel(
                type = SearchHistoryType.SUGGESTION,
                id = this.id,
                title = this.title,
                query = this.query,
                deeplinkData = this.deeplinkData,
                filter = this.filter,
                purchasedAdsId = this.purchasedAdsId
            )

            is MaximumUIModel -> SearchHistoryDataModel(
                type = SearchHistoryType.MAXIMUM,
                id = this.id,
                title = this.title,
                query = this.query,
                deeplinkData = this.deeplinkData,
                filter = this.filter,
                purchasedAdsId = this.purchasedAdsId
            )

            is HistoryItemUIModel -> SearchHistoryDataModel(
                type = type,
                id = id,
                title = title,
                sellerId = sellerId,
                sellerName = sellerName,
                query = this.query,
                deeplinkData = this.deeplinkData,
                filter = this.filter,
                categoryName = this.categoryName,
                seoUrl = this.seoUrl,
                purchasedAdsId = this.purchasedAdsId
            )

            is SellerUIModel -> SearchHistoryDataModel(
                type = SearchHistoryType.SELLER,
                id = this.id,
                title = this.title,
                query = this.query,
                deeplinkData = this.deeplinkData,
                filter = this.filter,
                sellerId = this.sellerId,
                sellerName = this.sellerName,
                purchasedAdsId = this.purchasedAdsId
            )

            is DeepLinkUIModel -> SearchHistoryDataModel(
                type = SearchHistoryType.DEEPLINK,
                id = id,
                title = title,
                query = query,
                deeplinkData = deeplinkData,
                filter = filter,
                seoUrl = seoUrl,
                iconUrl = iconUrl,
                color = color,
                purchasedAdsId = purchasedAdsId
            )
            else -> null
        }
    }

    /**
     * id, title and query all use searchTypeText, no filter is passed, and no bold text is
     * applied.
     */
    private fun SearchResponseItem.asMaximumUiModel(): MaximumUIModel {
        return MaximumUIModel(
            id = this.searchTypeText.orEmpty(),
            title = this.searchTypeText.orEmpty(),
            query = this.searchTypeText.orEmpty(),
            deeplinkData = this.deeplinkData,
            seoUrl = null,
            searchType = this.searchType,
            purchasedAdsId = this.purchasedAdsId
        )
    }

    /**
     * sellerId falls back to the id of the first filterModel entry, then to an empty string;
     * sellerName falls back to the filter query.
     */
    private fun SearchResponseItem.asSellerUIModel(textToBold: String): SellerUIModel {
        return SellerUIModel(
            filter?.query.orEmpty(),
            filter?.query.orEmpty(),
            null,
            textToBold,
            deeplinkData = deeplinkData,
            filter = filter,
            seoUrl = null,
            sellerId = sellerId ?: filter?.filterModel?.firstOrNull()?.id.orEmpty(),
            sellerName = sellerName ?: filter?.query.orEmpty(),
            searchType = searchType,
            purchasedAdsId = purchasedAdsId
        )
    }

    private fun SearchResponseItem.asSuggestionUIModel(textToBold: String): SuggestionUIModel {
        return SuggestionUIModel(
            id = filter?.query.orEmpty(),
            title = filter?.query.orEmpty(),
            query = filter?.query.orEmpty(),
            textToBold = textToBold,
            deeplinkData = deeplinkData,
            filter = filter,
            seoUrl = seoUrl,
            searchType = searchType,
            purchasedAdsId = purchasedAdsId
        )
    }

    /**
     * Returns an empty list when there is no history, so a header is never shown on its own.
     */
    private fun getHistoryScreen(): List<SearchItemUIModel> {
        val historyFromRepository = repository.searchHistory
        if (historyFromRepository.isEmpty()) {
            return emptyList()
        }

        val headerList: List<SearchItemUIModel> = listOf(HistoryHeaderUIModel())
        // Stored records whose type is null are skipped. A missing query falls back to the title,
        // so the row can still start a search.
        val historyList = historyFromRepository.mapNotNull {
            val uiModel = if (it.type != null) {
                HistoryItemUIModel(
                    type = it.type,
                    id = it.id,
                    title = it.title,
                    query = it.query ?: it.title,
                    deeplinkData = it.deeplinkData,
                    filter = it.filter,
                    categoryName = it.categoryName,
                    sellerId = it.sellerId,
                    sellerName = it.sellerName,
                    seoUrl = it.seoUrl,
                    iconUrl = it.iconUrl,
                    color = it.color,
                    purchasedAdsId = it.purchasedAdsId
                )
            } else {
                null
            }
            return@mapNotNull uiModel
        }

        // The header always comes before the history rows.
        return headerList + historyList
    }

    fun clearHistory() {
        // After this, getHistoryScreen returns an empty list until something new is recorded.
        repository.searchHistory = listOf()
    }

    /**
     * The item is recorded before the result is built. Rows that asHistoryItem cannot map are not
     * recorded, but they are still passed to SearchResult.fromSearchItemUIModel.
     */
    fun onUserClickedAnItem(uiModel: SearchItemUIModel): SearchResult? {
        uiModel.asHistoryItem()?.also { item ->
            addItemToHistory(item)
        }
        return SearchResult.fromSearchItemUIModel(uiModel)
    }

    /**
     * Typed text is recorded as a PLAIN entry with a null id, using the text as both title and
     * query. The login and ads checks in addItemToHistory still apply.
     */
    fun onUserEnteredQuery(query: String): SearchResult {
        addItemToHistory(
            SearchHistoryDataModel(
                type = SearchHistoryType.PLAIN,
                id = null,
                title = query,
                query = query,
                deeplinkData = null,
                filter = null,
            )
        )
        return SearchResult.fromQuery(query = query)
    }

    /**
     * The row is rebuilt through asHistoryItem and compared by equality, so a stored entry is
     * removed only if every compared field of the rebuilt record matches it; all matching entries
     * are dropped.
     */
    fun removeFromHistory(item: HistoryItemUIModel) {
        repository.searchHistory = repository.searchHistory.toMutableList().filter {
            it != item.asHistoryItem()
        }.toList()
    }

    suspend fun startSearch(query: String?): List<SearchItemUIModel> {
        // Null, blank and one-character queries show history instead of calling the network.
        // Example: "a" gives the history screen, and "ab" starts a search.
        if (query.isNullOrBlank() || query.length <= 1) {
            return getHistoryScreen()
        }
        // A failure gives an empty list, and any other NetworkResult subtype falls through to the
        // history screen.
        return when (val result = repository.search(query)) {
            is NetworkResult.Failure -> listOf()
            is NetworkResult.Success -> {
                // A null response or null data also gives an empty list.
                result.response?.let { networkResponse ->
                    networkResponse.data?.let { response ->
                        val responseListCount = response.search.count().toString()
                        val mappedResponse =
                            response.search.map { searchItem ->
                                searchItem.apply {
                                    // apply changes the response items themselves before they are
                                    // mapped.
                                    totalSearchResponseListItemCount = responseListCount
                                }
                                // Dispatch compares the raw searchType string with each
                                // SearchType's value; unknown types map to null.
                                when (searchItem.searchType) {
                                    SearchType.CATEGORY.value -> searchItem.asCategoryUIModel(
                                        query
                                    )

                                    SearchType.BRAND.value -> searchItem.asBrandUIModel(query)
                                    SearchType.SEARCH.value -> searchItem.asSuggestionUIModel(query)
                                    SearchType.MAXIMUM.value -> searchItem.asMaximumUiModel()
                                    SearchType.SELLER.value -> searchItem.asSellerUIModel(query)
                                    SearchType.DEEPLINK.value -> searchItem.asDeepLinkUIModel()
                                    else -> null
                                }
                            }

                        // This check runs before nulls are removed, so the no-result row appears
                        // only when the server list itself is empty. If every item has an unknown
                        // type, the result is an empty list. The return exits startSearch
                        // directly.
                        if (mappedResponse.isEmpty()) {
                            return listOf(
                                NoResultUIModel(
                                    id = "",
                                    query = query
                                )
                            )
                        }

                        // Nulls from unknown search types are removed here, and the order of the
                        // remaining items is kept.
                        mappedResponse.filterNotNull()
                    }

                } ?: listOf()
            }
            else -> getHistoryScreen()
        }
    }
}
