/*
 * Implements the repository by handing each call to the analytics BFF service. The hierarchy call
 * unwraps the service's response envelope into a NetworkResult. Each product call turns its
 * request into a JSON string with Gson, sending only the inner list and not the wrapper object.
 * Before serialising, it sorts that list by seller id and then by product id, so the same items
 * give the same payload whatever their input order.
 */
package tr.com.seldefen.analytics.dataroid.gtm.repository

import com.google.gson.Gson
import tr.com.seldefen.analytics.dataroid.api.AnalyticsBFFService
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequest
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequestItem
import tr.com.seldefen.pazarama.network.response.gtm.ProductSellerIdObj
import tr.com.seldefen.pazarama.network.response.gtm.PzGTMProductSellerIdRequest
import tr.com.seldefen.pazarama.room.entity.GTMHierarchyResponse

class GTMCategoryHierarchyRepositoryImpl(
    private val pazaramaBFFService: AnalyticsBFFService,
) : GTMCategoryHierarchyRepository {

    override suspend fun fetchCategoryHierarchy(cacheTime: String?): NetworkResult<GTMHierarchyResponse> {
        // Both branches take the data field out of the inner response. A failure keeps its error
        // and carries along any data it has, and a null inner response gives null data.
        return when (val response = pazaramaBFFService.fetchCategoryHierarchy(cacheTime)) {
            is NetworkResult.Failure -> NetworkResult.Failure(response.error, response.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(response.response?.data)
        }
    }

    /**
     * For example, (s2,p1),(s1,p9),(s1,p3) are sent as (s1,p3),(s1,p9),(s2,p1). A null list
     * reaches Gson as null and is sent as the text "null", not an empty array.
     */
    override suspend fun fetchProductSellerIds(pzGTMProductSellerIdRequest: PzGTMProductSellerIdRequest) =
        pazaramaBFFService.fetchProductSellerIds(Gson().toJson(pzGTMProductSellerIdRequest.productIdSellerIds?.sortedWith(compareBy(ProductSellerIdObj::sellerId, ProductSellerIdObj::productId))))

    // Keys are shortened to "s" and "p" in the request payload
    override suspend fun fetchProductCategoryHierarchy(
        req: PZGTMProductCategoryHierachyRequest
    ) = pazaramaBFFService.fetchProductCategoryHierarchy(Gson().toJson(req.sellerList?.sortedWith(compareBy(PZGTMProductCategoryHierachyRequestItem::sellerId, PZGTMProductCategoryHierachyRequestItem::productId)))
            .replace("sellerId", "s")
            .replace("productId", "p"))

}
