/*
 * Forwards each recommendation and recently-viewed call of RecommendationRepository to
 * MyVisitedProductsBFFService, and returns the service's NetworkResult unchanged. It keeps no
 * state and adds no mapping or error handling. Callers must run these suspend methods from a
 * coroutine and handle failure results themselves.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.repository

import tr.com.seldefen.pazarama.myVisitedProducts.api.MyVisitedProductsBFFService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RelatedCategoriesOfProductRequest
import tr.com.seldefen.pazarama.network.request.VisitedProductItem
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.RecommendationBannerResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.network.response.RelatedCategories
import tr.com.seldefen.pazarama.repository.RecommendationRepository

/**
 * The injected service is the only dependency, and each override below calls exactly one of its
 * methods.
 */
class RecommendationRepositoryImpl(private val bffService: MyVisitedProductsBFFService) : RecommendationRepository {

    override suspend fun getRecentlyViewedProducts(
        request: VisitedProductsRequest,
    ): NetworkResult<PazaramaResponse<RecommendationResponse?>> =
        bffService.getRecentlyViewedProducts(request)

    override suspend fun getPropenstiyProducts(
        deviceId: String,
    ): NetworkResult<PazaramaResponse<RecommendationBannerResponse?>> =
        bffService.getPropensityProducts(deviceId)

    /**
     * The return type is inferred from the service call, so changing getRecommendation's signature
     * also changes this override's type.
     */
    override suspend fun getRecommendationProducts(
        serviceUrl: String,
        queryParameters: Map<String, String>,
    ) = bffService.getRecommendation(serviceUrl, queryParameters)

    /**
     * queryParameters is passed as the service's named queryParams argument, and serviceUrl is
     * forwarded as given.
     */
    override suspend fun postRecommendationProducts(
        serviceUrl: String,
        queryParameters: Map<String, String>,
    ) =
        bffService.postRecommendation(serviceUrl, queryParams = queryParameters)

    override suspend fun getPersonalizedProducts(
        productId: String?,
        deviceId: String,
    ): NetworkResult<PazaramaResponse<RecommendationBannerResponse?>> =
        bffService.getPersonalizedBannerProducts(productId, deviceId)

    /**
     * The whole VisitedProductItem is forwarded. The payload is a star projection, so callers can
     * check the result but cannot read a typed body.
     */
    override suspend fun deleteRecentlyViewedProduct(productId: VisitedProductItem): NetworkResult<PazaramaResponse<*>> =
        bffService.deleteRecentlyViewedProduct(productId)

    /**
     * Only categoryId is read from the request, and no other field is sent.
     */
    override suspend fun getRelatedCategoriesOfProduct(request: RelatedCategoriesOfProductRequest): NetworkResult<PazaramaResponse<RelatedCategories>> =
        bffService.getRelatedCategoriesOfProduct(request.categoryId)

}
