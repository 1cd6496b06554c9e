/*
 * Declares the Retrofit endpoints for category data. Retrofit builds the implementation at
 * runtime, and each suspend call returns its body wrapped in NetworkResult around a
 * PazaramaResponse.
 */
package tr.com.seldefen.pazarama.category.api

import retrofit2.http.GET
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryListResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

interface CategoryBFFService {

    @GET("/v2/category/getCategories")
    suspend fun getCategoryList(): NetworkResult<PazaramaResponse<PzCategoryListResponse>>

    @GET("/v2/category/getCategoryById")
    suspend fun getCategoryById(@Query("CategoryId") categoryId: String): NetworkResult<PazaramaResponse<PzCategoryResponse>>
}
