/*
 * Implements the filter strategy for market search by passing a copy of the search request, with a
 * resolved filter list, to MarketSearchRepository.searchProducts.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketSearchRequest
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class FilterSearchStrategy(private val repository: MarketSearchRepository) :
    FilterRepositoryStrategy<MarketSearchRequest, NetworkResult<PazaramaResponse<MarketSearchResult>>> {

    override suspend fun getProducts(
        request: MarketSearchRequest,
        selectedFilters: List<MarketFilter>?
    ): NetworkResult<PazaramaResponse<MarketSearchResult>> {
        return repository.searchProducts(
            request.copy(
                filterModel = selectedFilters?.takeIf { it.isNotEmpty() } ?: request.initialFilter?.let { listOf(it) }
                ?: selectedFilters)
        )
    }
}
