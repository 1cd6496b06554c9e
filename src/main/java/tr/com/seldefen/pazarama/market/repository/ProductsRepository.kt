/*
 * Declares the product listing operations: fetching categories, listing products for a category
 * request, getting badge and stamp subtitles for product tags, and getting the sorting options.
 * Every call is a suspend function, and each returns its payload inside PazaramaResponse wrapped
 * in NetworkResult. A caller can load the category list and sorting info first and then build a
 * MarketProductListRequest from them.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.models.market.MarketCategoryResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketProductListRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.MarketSortingInfoResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface ProductsRepository : BaseRepository {
    suspend fun getCategoryList(): NetworkResult<PazaramaResponse<MarketCategoryResponse>>
    suspend fun getProductListByCategory(request: MarketProductListRequest): NetworkResult<PazaramaResponse<MarketProductsResult>>
    suspend fun getProductBadgeStampSubtitles(request: ProductTagsRequest): NetworkResult<PazaramaResponse<ProductTagsSubtitles>>
    /**
     * Has the same signature as MarketSearchRepository.searchProductsByUrl, so one class can
     * implement both interfaces with a single method.
     */
    suspend fun searchProductsByUrl(url: String, branchId: String): NetworkResult<PazaramaResponse<MarketSearchResult>>
    suspend fun fetchSortingInfo(): NetworkResult<PazaramaResponse<MarketSortingInfoResponse>>
}
