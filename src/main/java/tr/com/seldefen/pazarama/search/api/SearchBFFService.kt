/*
 * Retrofit interface for the search endpoint: the query goes into the URL path, and the call
 * suspends until a wrapped network result returns.
 */
package tr.com.seldefen.pazarama.search.api

import retrofit2.http.GET
import retrofit2.http.Path
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SearchResponse

interface SearchBFFService {

    @GET("/v2/search/{query}")
    suspend fun search(
        @Path("query") query: String
    ): NetworkResult<PazaramaResponse<SearchResponse>>

}
