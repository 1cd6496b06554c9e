/*
 * Wraps the BFF service's banner, CMS, product badge and recently viewed calls behind the
 * BannerRepository interface. Each call first turns a null service result into an unknown-error
 * Failure. Most methods then unwrap the PazaramaResponse envelope into its data, keeping the error
 * on failure. The paged and top banner requests send the logged-in user's customer type. Some home
 * banner calls also tell the basket count publisher that the count may have changed, while the
 * badge and recently viewed calls return the envelope itself.
 */
package tr.com.seldefen.pazarama.banner.repository

import com.google.gson.Gson
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.HomePagingResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzGroupBanner
import tr.com.seldefen.pazarama.network.response.RecommendationBannerResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.repository.BannerRepository
import org.koin.java.KoinJavaComponent

class BannerRepositoryImpl constructor(
    private val pazaramaBFFService: PazaramaBFFService,
) : BannerRepository {

    /**
     * A null service result becomes a Failure with ServiceError.Default(UNKNOWN) and no response.
     * This lets every when below cover just Success and Failure.
     */
    private fun <T> NetworkResult<T>?.orUnknown(): NetworkResult<T> =
        this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
    /**
     * Looked up from the global Koin context when the repository is built, so the publisher must
     * already be registered at that point.
     */
    private val basketItemCountPublisher: BasketItemCountPublisherContract = KoinJavaComponent.getKoin().get()

    override suspend fun getBanners(
        bannerLocationType: Int?,
        actionId: String?,
        seoUrl: String?,
    ): NetworkResult<ArrayList<PzBanner>> {
        // The success branch keeps only result.response?.data. A success with a null envelope or
        // null data still returns Success, but with a null response.
        return when (val result = pazaramaBFFService.getHomeBanner(bannerLocationType, actionId, seoUrl).orUnknown()) {
            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }
        }
    }

    override suspend fun getHomeBanners(
        bannerLocationType: Int?,
        actionId: String?,
        seoUrl: String?,
    ): NetworkResult<ArrayList<PzGroupBanner>> {
        return when (val result = pazaramaBFFService.getSuperAppBanner(bannerLocationType, actionId, seoUrl).orUnknown()) {
            is NetworkResult.Success -> {
                // Here the basket count notice is sent only on success. The two top banner methods
                // send it after failures too.
                basketItemCountPublisher.notifyCountMayChanged()
                NetworkResult.Success(response = result.response?.data)
            }
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }
        }
    }

    override suspend fun getHomePagingBanners(
        bannerLocationType: Int?,
        actionId: String?,
        seoUrl: String?,
        pageIndex: Int?,
        pageSize: Int?
    ): NetworkResult<HomePagingResponse> {
        // This is null when no user is logged in, and null is passed to the service as is.
        val customerType: String? = PzLoginManager.getUser()?.customerType
        return when (val result: NetworkResult<PazaramaResponse<HomePagingResponse>> =
            pazaramaBFFService.getHomePagingAppBanner(bannerLocationType, seoUrl, actionId, pageIndex, pageSize, customerType).orUnknown()) {
            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }
        }
    }

    override suspend fun getHomeTopBanners(
        bannerLocationType: Int?
    ): NetworkResult<HomePagingResponse> {
        val customerType: String? = PzLoginManager.getUser()?.customerType
        val response = when (val result: NetworkResult<PazaramaResponse<HomePagingResponse>> =
            pazaramaBFFService.getHomeTopBanners(bannerLocationType, customerType).orUnknown()) {
            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }
        }
        // This runs after both branches of the when, so the publisher is notified even when the
        // request failed.
        basketItemCountPublisher.notifyCountMayChanged()
        return response
    }

    override suspend fun getHomeTopBannersLocationType(
        locationType: Int?
    ): NetworkResult<HomePagingResponse> {
        val customerType: String? = PzLoginManager.getUser()?.customerType
        val response = when (val result: NetworkResult<PazaramaResponse<HomePagingResponse>> =
            pazaramaBFFService.getHomeTopBannerLocationType(locationType, customerType).orUnknown()) {
            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)

            }
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }
        }
        // As in getHomeTopBanners, the notice goes out whatever the outcome, once the result has
        // been mapped.
        basketItemCountPublisher.notifyCountMayChanged()
        return response
    }

    /**
     * Unlike the other lookups, channelCode is non-null, while contentName may be null. The
     * envelope is unwrapped the same way as for banners.
     */
    override suspend fun getCmsData(contentName: String?, channelCode: Int): NetworkResult<CmsResponseModel> {
        return when (val result = pazaramaBFFService.getCmsData(contentName, channelCode).orUnknown()) {
            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }
        }
    }

    override suspend fun getProductBadgeStampSubtitles(productBadgesStampsSubtitlesRequest: ProductTagsRequest): NetworkResult<PazaramaResponse<ProductTagsSubtitles>> {
        // Sort by seller and product, then shorten the JSON keys to "s" and "p"
        val sortedList = productBadgesStampsSubtitlesRequest.items?.sortedWith(compareBy({ it.sellerId }, { it.productId }))
        // The sort keeps the same set of items in a stable order. For example, (seller 2, product
        // 1), (seller 1, product 7), (seller 1, product 3) becomes (1,3), (1,7), (2,1). The
        // replace calls work on the whole JSON text, not just the keys. If items is null, Gson
        // serialises the null list as the text null.
        val json = Gson().toJson(sortedList).replace("sellerId", "s").replace("productId", "p")
        // The service's envelope is returned without unwrapping its data. Only a null result is
        // replaced by the unknown failure.
        return pazaramaBFFService.getProductBadgeStampSubtilteList(json, location = productBadgesStampsSubtitlesRequest.location).orUnknown()
    }

    override suspend fun getRecentlyViewedProducts(visitedProductsRequest: VisitedProductsRequest): NetworkResult<PazaramaResponse<RecommendationBannerResponse>> {
        // The request object goes to the service unchanged, and the envelope comes back as it was,
        // again with only null mapped to the unknown failure.
        return pazaramaBFFService.getRecentlyViewedBannerProducts(visitedProductsRequest).orUnknown()
    }
}
