/*
 * Declares one suspend call for market categories that takes an optional cacheTime string; unlike
 * most sibling repositories, it does not extend BaseRepository.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.market.model.MarketGtmCategoryResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface MarketGtmRepository {
    suspend fun getMarketCategories(cacheTime: String?): NetworkResult<PazaramaResponse<MarketGtmCategoryResponse>>
}
