package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzGroupBanner
import tr.com.seldefen.pazarama.network.response.RecommendationBannerResponse

interface BannerRepository {
    suspend fun getBanners( bannerLocationType: Int?, actionId: String? = null, seoUrl: String? = null, ): NetworkResult<ArrayList<PzBanner>>
    suspend fun getHomeBanners( bannerLocationType: Int?, actionId: String?, seoUrl: String?, ): NetworkResult<ArrayList<PzGroupBanner>>
    suspend fun getHomePagingBanners( bannerLocationType: Int?, actionId: String? = null, seoUrl: String? = null, pageIndex: Int?, pageSize: Int? ): NetworkResult<HomePagingResponse>
    suspend fun getHomeTopBanners( bannerLocationType: Int? ): NetworkResult<HomePagingResponse>
    suspend fun getHomeTopBannersLocationType( locationType: Int? ): NetworkResult<HomePagingResponse>
    suspend fun getCmsData(contentName: String?, channelCode: Int): NetworkResult<CmsResponseModel>
    suspend fun getProductBadgeStampSubtitles(productBadgesStampsSubtitlesRequest: ProductTagsRequest): NetworkResult<PazaramaResponse<ProductTagsSubtitles>>
    suspend fun getRecentlyViewedProducts(visitedProductsRequest: VisitedProductsRequest): NetworkResult<PazaramaResponse<RecommendationBannerResponse>>
}
