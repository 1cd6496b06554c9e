package tr.com.seldefen.pazarama.category.repository

import tr.com.seldefen.pazarama.category.api.CategoryBFFService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryListResponse
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

class CategoryListRepositoryImpl(private val categoryBFFService: CategoryBFFService) : CategoryListRepository {

    override suspend fun getCategoryList(): NetworkResult<PazaramaResponse<PzCategoryListResponse>> =
        categoryBFFService.getCategoryList()

    override suspend fun getCategoryById(categoryId: String): NetworkResult<PazaramaResponse<PzCategoryResponse>> =
        categoryBFFService.getCategoryById(categoryId)
}
