/*
 * Reaches market product data through MarketBffService. List, category, sorting and URL search
 * calls pass their arguments straight through and return the service result unchanged. Only the
 * badge, stamp and subtitle lookup reshapes its input: it turns the request items into one JSON
 * string and sends it with the location. The injected Gson is used only for that step.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.models.market.MarketCategoryResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketProductListRequest
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.MarketSortingInfoResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles

class ProductsRepositoryImpl(
    private val service: MarketBffService,
    private val gson: Gson
) : ProductsRepository {

    override suspend fun getProductListByCategory(request: MarketProductListRequest): NetworkResult<PazaramaResponse<MarketProductsResult>> {
        return service.getProductList(request)
    }

    override suspend fun getCategoryList(): NetworkResult<PazaramaResponse<MarketCategoryResponse>> {
        return service.getCategories()
    }

    override suspend fun fetchSortingInfo(): NetworkResult<PazaramaResponse<MarketSortingInfoResponse>> {
        return service.getSortingInfo()
    }

    override suspend fun getProductBadgeStampSubtitles(request: ProductTagsRequest): NetworkResult<PazaramaResponse<ProductTagsSubtitles>> {
        // Items are sorted by seller and product, then sent as compact JSON
        val itemsJson = request.items
            ?.sortedWith(
                compareBy<ProductBadgeStampSubtitleRequest> { it.sellerId }
                    .thenBy { it.productId }
            )
            ?.map {
                // Sorting uses natural String order with null ids first, so the same items give
                // the same string in any input order. For example, (s2,p1), (s1,p9), (s1,p3)
                // become (s1,p3), (s1,p9), (s2,p1). A null items list becomes an empty list and
                // serializes as [].
                MinifiedProductTagItem(
                    sellerId = it.sellerId,
                    productId = it.productId
                )
            }
            .orEmpty()
            .let(gson::toJson)

        return service.getProductBadgeStampSubtitleList(
            itemsJson,
            request.location
        )
    }

    override suspend fun searchProductsByUrl(
        url: String,
        branchId: String
    ): NetworkResult<PazaramaResponse<MarketSearchResult>> {
        return service.getSearchProductsListByUrl(url, branchId)
    }


    /**
     * Wire shape for one item, which keeps only the two ids under the one-letter keys s and p,
     * e.g. {"s":"42","p":"7"}.
     */
    data class MinifiedProductTagItem(
        @SerializedName("s") val sellerId: String?,
        @SerializedName("p") val productId: String?
    )
}
