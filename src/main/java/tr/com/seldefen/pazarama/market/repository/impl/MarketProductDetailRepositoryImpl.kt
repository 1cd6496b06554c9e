/*
 * Loads one market product's detail for a branch, looked up either by stock id or by URL, through
 * two forwarding calls to MarketBffService. Both methods accept null arguments and pass them on
 * unchecked.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.repository.MarketProductDetailRepository
import tr.com.seldefen.pazarama.models.market.MarketProductDetail
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class MarketProductDetailRepositoryImpl(
    private val service: MarketBffService
): MarketProductDetailRepository {

    override suspend fun getProductDetail(
        branchId: String?,
        stockId: String?
    ): NetworkResult<PazaramaResponse<MarketProductDetail>> = service.getProductDetail(branchId, stockId)

    override suspend fun getProductDetailByUrl(
        branchId: String?,
        url: String?
    ): NetworkResult<PazaramaResponse<MarketProductDetail>> = service.getProductDetailByUrl(branchId, url)
}
