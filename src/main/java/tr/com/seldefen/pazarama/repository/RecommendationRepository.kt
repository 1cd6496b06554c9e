/*
 * Declares recommendation calls for device-based banners, generic recommendation endpoints,
 * recently viewed products and related categories. Each is a suspend function that returns
 * NetworkResult around a PazaramaResponse. Most of these calls have nullable payloads.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RelatedCategoriesOfProductRequest
import tr.com.seldefen.pazarama.network.request.VisitedProductItem
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.RecommendationBannerResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.network.response.RelatedCategories

interface RecommendationRepository {
    /**
     * Takes only a device id and returns a nullable banner payload.
     */
    suspend fun getPropenstiyProducts(deviceId: String): NetworkResult<PazaramaResponse<RecommendationBannerResponse?>>
    /**
     * productId is nullable but deviceId is required.
     */
    suspend fun getPersonalizedProducts(productId: String?, deviceId: String): NetworkResult<PazaramaResponse<RecommendationBannerResponse?>>
    /**
     * The caller supplies the endpoint address and query parameters. The post and get variants
     * share their parameters and result type.
     */
    suspend fun postRecommendationProducts(serviceUrl: String, queryParameters: Map<String, String>): NetworkResult<PazaramaResponse<RecommendationResponse?>>
    suspend fun getRecommendationProducts(serviceUrl: String, queryParameters: Map<String, String>): NetworkResult<PazaramaResponse<RecommendationResponse?>>
    suspend fun getRecentlyViewedProducts(request: VisitedProductsRequest): NetworkResult<PazaramaResponse<RecommendationResponse?>>
    suspend fun getRelatedCategoriesOfProduct(request: RelatedCategoriesOfProductRequest): NetworkResult<PazaramaResponse<RelatedCategories>>
    /**
     * Takes a whole VisitedProductItem rather than a bare id string, and returns an untyped
     * envelope.
     */
    suspend fun deleteRecentlyViewedProduct(productId: VisitedProductItem): NetworkResult<PazaramaResponse<*>>
}
