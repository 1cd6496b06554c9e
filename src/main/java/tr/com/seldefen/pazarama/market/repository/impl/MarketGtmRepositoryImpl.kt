/*
 * Fetches the market category hierarchy from MarketBffService in a single call and returns the
 * service result unchanged.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.model.MarketGtmCategoryResponse
import tr.com.seldefen.pazarama.market.repository.MarketGtmRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class MarketGtmRepositoryImpl (
    private val service: MarketBffService
) : MarketGtmRepository {


    /**
     * cacheTime is forwarded as given, so null sends no cache time to the service.
     */
    override suspend fun getMarketCategories(cacheTime: String?): NetworkResult<PazaramaResponse<MarketGtmCategoryResponse>> {
        return service.getGtmCategoriesHierarchies(cacheTime)
    }
}
