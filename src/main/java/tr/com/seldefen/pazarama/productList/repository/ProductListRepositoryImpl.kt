/*
 * Implements the product list repository by forwarding each request to the injected BFF service
 * and casting its result to the matching response type. Badge, stamp and subtitle requests are
 * first sorted and serialized into a compact JSON query string. URL-based list requests are routed
 * to one of several service endpoints by the flags and the URL's text. No state is kept beyond the
 * service.
 */
package tr.com.seldefen.pazarama.productList.repository

import com.google.gson.Gson
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdModel
import tr.com.seldefen.pazarama.network.request.GetFavoriteProductListRequest
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.ProductListRepository

@Suppress("UNCHECKED_CAST")
class ProductListRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) :
    ProductListRepository {
    override suspend fun getProductBadgeStampSubtitles(
        productBadgesStampsSubtitlesRequest: ProductTagsRequest
    ): NetworkResult<PazaramaResponse<ProductTagsSubtitles?>> {
        // Items are ordered by seller id, then product id, so the same set of items yields the
        // same query string whatever its input order; null items leave this null.
        val sortedArray =
            productBadgesStampsSubtitlesRequest.items?.sortedWith(compareBy({ it.sellerId }, { it.productId }))
        // Gson writes a null list as the text null, which is then sent as the query.
        val jsonquery =  Gson().toJson(sortedArray)
         // Each occurrence of the two key names anywhere in the JSON text is shortened to one
         // letter, e.g. [{"sellerId":"7","productId":"3"}] becomes [{"s":"7","p":"3"}].
         val  newQuery = jsonquery.replace("sellerId","s").replace("productId","p")


        return pazaramaBFFService.getProductBadgeStampSubtilteList(newQuery,productBadgesStampsSubtitlesRequest.location) as NetworkResult<PazaramaResponse<ProductTagsSubtitles?>>
    }

    override suspend fun getProductListAndFilter(
        productListRequestModel: PzProductListRequestModel
    ): NetworkResult<PazaramaResponse<ProductListResponseModel?>> =
        pazaramaBFFService.getProductListAndFilter(productListRequestModel) as NetworkResult<PazaramaResponse<ProductListResponseModel?>>

    override suspend fun getProductListAndFilterByUrl(
        url: String,
        isBrand: Boolean,
        isVirtual: Boolean?
    ): NetworkResult<PazaramaResponse<ProductListResponseModel?>> =
        when {
            // Branches are checked in order, so the virtual flag wins over the brand flag, and a
            // null virtual flag counts as false.
            isVirtual.orFalse() -> {
                pazaramaBFFService.getProductListAndFilterByUrlVirtual(url)
            }
            isBrand -> {
                pazaramaBFFService.getBrandProductList(url)
            }
            // A URL containing isailem goes to the search endpoint when it lacks -k- and to the
            // plain endpoint when it has -k-. The ?isailem check only decides whether this branch
            // or the later isailem branch catches it, and both reach search. E.g. a/isailem-k-b
            // goes to getProductListAndFilterByUrl.
            !url.contains("?isailem") && url.contains("isailem") && !url.contains("-k-") -> {
                pazaramaBFFService.getProductListAndFilterByUrlWithSearch(url)
            }
            url.contains("isailem") && url.contains("-k-") -> {
                pazaramaBFFService.getProductListAndFilterByUrl(url)
            }
            url.contains("isailem") -> {
                pazaramaBFFService.getProductListAndFilterByUrlWithSearch(url)
            }
            else -> {
                // URLs without isailem, and not flagged virtual or brand, use the plain endpoint.
                pazaramaBFFService.getProductListAndFilterByUrl(url)
            }
        } as NetworkResult<PazaramaResponse<ProductListResponseModel?>>

    override suspend fun getProductListAndFilterByUrlWithSearch(url: String): NetworkResult<PazaramaResponse<ProductListResponseModel?>> =
        pazaramaBFFService.getProductListAndFilterByUrlWithSearch(url) as NetworkResult<PazaramaResponse<ProductListResponseModel?>>

    override suspend fun getProductListForFavorites(productIds: ArrayList<String?>?): NetworkResult<PazaramaResponse<ProductListResponseModel?>> =
        pazaramaBFFService.getProductListForFavorites(GetFavoriteProductListRequest(productIds?.map { FavoriteProductIdModel(it) } as ArrayList<FavoriteProductIdModel>?)) as NetworkResult<PazaramaResponse<ProductListResponseModel?>>

    override suspend fun productVariants(
        sellerId: String,
        productId: String
    ): NetworkResult<PazaramaResponse<ProductVariantResponse>> =
        pazaramaBFFService.productVariants(sellerId, productId)
}
