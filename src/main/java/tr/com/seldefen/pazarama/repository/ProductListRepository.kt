/*
 * Declares product listing and filtering calls that wrap their payload in NetworkResult and
 * PazaramaResponse, mostly with a nullable ProductListResponseModel. A list can be requested by a
 * request model, by a URL or by product ids. Badge subtitles and seller variants come from
 * separate calls.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse

interface ProductListRepository {
    suspend fun getProductListAndFilter(productListRequestModel: PzProductListRequestModel): NetworkResult<PazaramaResponse<ProductListResponseModel?>>
    suspend fun getProductListAndFilterByUrlWithSearch(url: String): NetworkResult<PazaramaResponse<ProductListResponseModel?>>
    /**
     * isBrand defaults to false and isVirtual to null, so a call through this interface needs only
     * the url argument.
     */
    suspend fun getProductListAndFilterByUrl(url: String, isBrand: Boolean = false, isVirtual: Boolean? = null): NetworkResult<PazaramaResponse<ProductListResponseModel?>>
    suspend fun getProductBadgeStampSubtitles(productBadgesStampsSubtitlesRequest: ProductTagsRequest): NetworkResult<PazaramaResponse<ProductTagsSubtitles?>>
    /**
     * Both the list and its entries are nullable, so implementers may receive a null list or null
     * ids.
     */
    suspend fun getProductListForFavorites(productIds: ArrayList<String?>?): NetworkResult<PazaramaResponse<ProductListResponseModel?>>
    /**
     * Takes both ids as non-null strings, unlike most other calls in this interface.
     */
    suspend fun productVariants(sellerId: String, productId: String): NetworkResult<PazaramaResponse<ProductVariantResponse>>
}
