/*
 * Adapts a product-list request to the filter strategy contract. It merges the user's selected
 * filters with the request's category filter, then forwards a copy of the inner request to
 * ProductsRepository.getProductListByCategory and returns that network result unchanged.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketProductFilterBundle
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class FilterProductListStrategy(private val repository: ProductsRepository) :
    FilterRepositoryStrategy<MarketProductFilterBundle, NetworkResult<PazaramaResponse<MarketProductsResult>>> {

    override suspend fun getProducts(
        request: MarketProductFilterBundle,
        selectedFilters: List<MarketFilter>?
    ): NetworkResult<PazaramaResponse<MarketProductsResult>> {
        val newFilters = selectedFilters.orEmpty().toMutableList()

        // Falls back to the category filter only when nothing is selected. For example, null
        // selections plus a category filter send a one-item list, while two selections send just
        // those two and leave out the category filter.
        if (newFilters.isEmpty() && request.categoryFilter != null)
            newFilters.add(request.categoryFilter)

        return repository.getProductListByCategory(request.request.copy(filterModel = newFilters))
    }

}
