/*
 * Declares the search data contract on top of the shared repository base: a suspending network
 * search and a read-write search history list.
 */
package tr.com.seldefen.pazarama.search

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SearchResponse
import tr.com.seldefen.pazarama.search.data.SearchHistoryDataModel
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface SearchRepository : BaseRepository {
    /**
     * The declared result is nullable, so callers must handle null.
     */
    suspend fun search(query : String) : NetworkResult<PazaramaResponse<SearchResponse>>?


    var searchHistory: List<SearchHistoryDataModel>
}
