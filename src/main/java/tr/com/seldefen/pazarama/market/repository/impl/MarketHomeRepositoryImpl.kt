/*
 * Serves the market home screen's banners, company info and active order status by forwarding each
 * call to the injected MarketBffService and returning its NetworkResult unchanged. The three
 * banner methods send the same location value, BannerLocationType.HOME_PAGE.type, and read the
 * signed-in user's customer type at call time. When no user is signed in, the safe call sends a
 * null customer type instead of failing.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDeliveryStatus
import tr.com.seldefen.pazarama.market.repository.MarketHomeRepository
import tr.com.seldefen.pazarama.models.market.CompanyInfo
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * Market Home Repository Implementation
 */
class MarketHomeRepositoryImpl(
    private val service: MarketBffService
) : MarketHomeRepository {

    /**
     * The top banners are filtered by branch as well as by location and customer type, and the
     * branch id is sent exactly as given.
     */
    override suspend fun getHomeMainBanners(branchId: String): NetworkResult<PazaramaResponse<HomePagingResponse>> =
        service.getHomeTopBanners(BannerLocationType.HOME_PAGE.type, PzLoginManager.getUser()?.customerType, branchId)

    /**
     * Sends the fixed paging arguments 1 and 20, so every call asks the service for the same slice
     * and no other page is requested here.
     */
    override suspend fun getHomePagingBanners(branchId: String): NetworkResult<PazaramaResponse<HomePagingResponse>> =
        service.getHomeBanners(BannerLocationType.HOME_PAGE.type, 1, 20, PzLoginManager.getUser()?.customerType, branchId)

    /**
     * Unlike the two calls above, no branch id is sent, so these banners do not depend on the
     * selected branch.
     */
    override suspend fun getCategoryBanners(): NetworkResult<PazaramaResponse<HomePagingResponse>> =
        service.getCategoryBanners(BannerLocationType.HOME_PAGE.type,PzLoginManager.getUser()?.customerType)

    override suspend fun getTazeyoInfo(): NetworkResult<PazaramaResponse<CompanyInfo>> =
        service.getTazeyoInfo()


    override suspend fun getActiveOrderStatus(): NetworkResult<PazaramaResponse<MarketOrderDeliveryStatus>> = service.getActiveOrderStatus()

}
