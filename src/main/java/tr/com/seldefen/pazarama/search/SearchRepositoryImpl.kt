/*
 * Forwards search queries to the search service and passes history reads and writes to
 * SearchDataManager, so the repository holds no history itself.
 */
package tr.com.seldefen.pazarama.search

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SearchResponse
import tr.com.seldefen.pazarama.search.api.SearchBFFService
import tr.com.seldefen.pazarama.search.data.SearchHistoryDataModel
import tr.com.seldefen.pazarama.search.dataManager.SearchDataManager

class SearchRepositoryImpl(
    private val searchBFFService: SearchBFFService
) : SearchRepository {

    /**
     * Returns the service result unchanged, narrowing the interface's nullable type to non-null.
     */
    override suspend fun search(query: String): NetworkResult<PazaramaResponse<SearchResponse>> {
        return searchBFFService.search(query)
    }

    /**
     * Has no backing field, so each get and set calls SearchDataManager.
     */
    override var searchHistory: List<SearchHistoryDataModel>
        get() = SearchDataManager.getSearchHistory()
        set(value) { SearchDataManager.setSearchHistory(value) }
}
