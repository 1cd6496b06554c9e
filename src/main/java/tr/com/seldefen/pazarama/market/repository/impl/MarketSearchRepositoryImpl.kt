/*
 * Combines remote product search with locally stored search history. Suggestions and product
 * searches go to MarketBffService as suspend calls. History reads and writes go through
 * RoomManagerContract as plain non-suspend functions, so the caller decides which thread runs
 * them. History is read per signed-in user id, taken from PzLoginManager on each call.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.model.MarketSuggestion
import tr.com.seldefen.pazarama.market.repository.MarketSearchRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketSearchRequest
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.room.RoomManagerContract
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity

class MarketSearchRepositoryImpl(
    private val service: MarketBffService,
    private val roomManager: RoomManagerContract
) : MarketSearchRepository {


    /**
     * The query string is sent as given, with no trimming or length check.
     */
    override suspend fun fetchSearchSuggestions(query: String): NetworkResult<PazaramaResponse<List<MarketSuggestion>>> =
        service.getSuggestionsByKey(query)

    override suspend fun searchProducts(request: MarketSearchRequest): NetworkResult<PazaramaResponse<MarketSearchResult>> =
        service.getSearchProductsList(
            request
        )

    override suspend fun searchProductsByUrl(
        url: String,
        branchId: String
    ): NetworkResult<PazaramaResponse<MarketSearchResult>> =
        service.getSearchProductsListByUrl(url, branchId)

    /**
     * Returns an empty list both when no user is signed in and when the store returns null, so
     * callers never receive null.
     */
    override fun getAllSearchHistory(): List<MarketSearchHistoryEntity> {
        val userId = PzLoginManager.getUserId()
        return if (userId != null) {
            roomManager.getSearchHistory(userId) ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * The entity is stored as given, and no user id is passed here, unlike in getAllSearchHistory.
     */
    override fun insertSearchHistory(entity: MarketSearchHistoryEntity) {
        roomManager.insertSearchHistory(entity)
    }

    /**
     * Called without a user id, unlike getAllSearchHistory.
     */
    override fun clearSearchHistory() {
        roomManager.clearSearchHistory()
    }
}
