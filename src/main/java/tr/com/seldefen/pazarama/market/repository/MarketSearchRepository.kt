/*
 * Declares the search operations: the three suspend calls return server data wrapped in
 * NetworkResult, and the other three read or change local search history entries. The history
 * methods are not suspend, so they run on whatever thread the caller uses.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.market.model.MarketSuggestion
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketSearchRequest
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketSearchRepository : BaseRepository {
    suspend fun fetchSearchSuggestions(query: String): NetworkResult<PazaramaResponse<List<MarketSuggestion>>>
    /**
     * Paging or refining by a URL needs a branchId as well, so results depend on which branch is
     * chosen.
     */
    suspend fun searchProductsByUrl(url: String, branchId: String): NetworkResult<PazaramaResponse<MarketSearchResult>>
    suspend fun searchProducts(request: MarketSearchRequest): NetworkResult<PazaramaResponse<MarketSearchResult>>
    /**
     * Returns a plain List, not a NetworkResult, because history comes from local storage and not
     * from a network call.
     */
    fun getAllSearchHistory(): List<MarketSearchHistoryEntity>
    fun insertSearchHistory(entity: MarketSearchHistoryEntity)
    fun clearSearchHistory()

}
