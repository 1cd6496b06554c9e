package tr.com.seldefen.analytics.dataroid.api

import retrofit2.http.GET
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.gtm.ProductSellerIdObj
import tr.com.seldefen.pazarama.room.entity.GTMHierarchyProductResponse
import tr.com.seldefen.pazarama.room.entity.GTMHierarchyResponse

/**
 * The BFF's analytics endpoints: the category hierarchy that events are enriched with.
 */
interface AnalyticsBFFService {
    @GET("/v2/gtm/getCategoryHierarchy")
    suspend fun fetchCategoryHierarchy(
        @Query("Version") cacheTime: String?
    ): NetworkResult<PazaramaResponse<GTMHierarchyResponse>>

    @GET("/v2/gtm/getProductSellerIds")
    suspend fun fetchProductSellerIds(
        @Query("productIdSellerIds") productIdSellerIds: String
    ): PazaramaResponse<List<ProductSellerIdObj?>?>?

    @GET("/v2/gtm/getProductCategoryHierarchy")
    suspend fun fetchProductCategoryHierarchy(
        @Query("sellerList") sellerList: String
    ): PazaramaResponse<GTMHierarchyProductResponse>?
}
