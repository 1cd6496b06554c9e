package tr.com.seldefen.pazarama.category.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryListResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

interface CategoryListRepository {
    suspend fun getCategoryList(): NetworkResult<PazaramaResponse<PzCategoryListResponse>>
    suspend fun getCategoryById(categoryId: String): NetworkResult<PazaramaResponse<PzCategoryResponse>>
}
