/*
 * Declares the Retrofit suspend endpoints for recommendation data: personalized and propensity
 * banner products, fetching and deleting recently viewed products, related categories, and generic
 * GET or POST calls to a path the caller supplies. Every call returns a NetworkResult wrapping a
 * PazaramaResponse, so callers handle every endpoint through the same result types.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.VisitedProductItem
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.RecommendationBannerResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.network.response.RelatedCategories

interface MyVisitedProductsBFFService {
    @GET("/v2/me/recommendation/getPersonalizedProducts")
    suspend fun getPersonalizedBannerProducts(
        @Query("productId") productId: String?,
        @Query("deviceId") deviceId: String?
    ): NetworkResult<PazaramaResponse<RecommendationBannerResponse?>>

    @GET("/v2/me/recommendation/getPropensityProducts")
    suspend fun getPropensityProducts(
        @Query("deviceId") deviceId: String?
    ): NetworkResult<PazaramaResponse<RecommendationBannerResponse?>>

    @POST("/v2/me/recommendation/getRecentlyViewedProducts")
    suspend fun getRecentlyViewedProducts(
        @Body visitedProductsRequest: VisitedProductsRequest
    ): NetworkResult<PazaramaResponse<RecommendationResponse?>>

    @HTTP(method = "DELETE", path = "/v2/me/recommendation/deleteRecentlyViewedProduct", hasBody = true)
    suspend fun deleteRecentlyViewedProduct(
        @Body productId: VisitedProductItem
    ): NetworkResult<PazaramaResponse<*>>

    @GET("/v2/recommendation/relatedCategory")
    suspend fun getRelatedCategoriesOfProduct(
        @Query("categoryId") categoryId: String?
    ): NetworkResult<PazaramaResponse<RelatedCategories>>

    /**
     * encoded = true keeps slashes in serviceUrl from being percent-encoded, so one method can
     * reach any relative recommendation path.
     */
    @GET("{serviceUrl}")
    suspend fun getRecommendation(
        @Path(value = "serviceUrl", encoded = true) serviceUrl: String?,
        @QueryMap queryParams: Map<String, String?>
    ): NetworkResult<PazaramaResponse<RecommendationResponse?>>

    /**
     * Because body comes before queryParams, a caller that keeps the empty-map default must pass
     * queryParams by name, for example postRecommendation(url, queryParams = params).
     */
    @POST("{serviceUrl}")
    suspend fun postRecommendation(
        @Path(value = "serviceUrl", encoded = true) serviceUrl: String?,
        @Body body: Map<String, Int> = emptyMap(),
        @QueryMap queryParams: Map<String, String?>
    ): NetworkResult<PazaramaResponse<RecommendationResponse?>>
}
