/*
 * Declares two suspend lookups of a market product detail, one by branch and stock id and one by
 * branch and URL. All arguments are nullable, and both return the same MarketProductDetail result.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.models.market.MarketProductDetail
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketProductDetailRepository : BaseRepository {
    suspend fun getProductDetail(branchId: String?, stockId: String?)
            : NetworkResult<PazaramaResponse<MarketProductDetail>>

    suspend fun getProductDetailByUrl(
        branchId: String?, url: String?,
    ): NetworkResult<PazaramaResponse<MarketProductDetail>>
}
