/*
 * Declares the suspend contract for market home screen data. It covers paging and main banners
 * scoped by a non-null branch id, category banners, the active order's delivery status and company
 * info. All three banner calls share the HomePagingResponse result type, so the same response
 * model is reused for each.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.market.data.response.MarketOrderDeliveryStatus
import tr.com.seldefen.pazarama.models.market.CompanyInfo
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MarketHomeRepository : BaseRepository {
    suspend fun getHomePagingBanners(branchId: String): NetworkResult<PazaramaResponse<HomePagingResponse>>

    suspend fun getHomeMainBanners(branchId: String): NetworkResult<PazaramaResponse<HomePagingResponse>>

    suspend fun getCategoryBanners(): NetworkResult<PazaramaResponse<HomePagingResponse>>

    suspend fun getActiveOrderStatus(): NetworkResult<PazaramaResponse<MarketOrderDeliveryStatus>>

    suspend fun getTazeyoInfo(): NetworkResult<PazaramaResponse<CompanyInfo>>
}
