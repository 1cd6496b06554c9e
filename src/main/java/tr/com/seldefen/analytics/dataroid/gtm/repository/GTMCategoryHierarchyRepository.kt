/*
 * Declares three suspending fetches for category-hierarchy and product-seller data, so callers
 * depend on this contract and not on the network service behind it.
 */
package tr.com.seldefen.analytics.dataroid.gtm.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMProductCategoryHierachyRequest
import tr.com.seldefen.pazarama.network.response.gtm.ProductSellerIdObj
import tr.com.seldefen.pazarama.network.response.gtm.PzGTMProductSellerIdRequest
import tr.com.seldefen.pazarama.room.entity.GTMHierarchyProductResponse
import tr.com.seldefen.pazarama.room.entity.GTMHierarchyResponse

interface GTMCategoryHierarchyRepository {


    /**
     * Unlike the other two, this returns a NetworkResult that carries success or failure as a
     * value, and cacheTime may be null.
     */
    suspend fun fetchCategoryHierarchy(cacheTime: String?): NetworkResult<GTMHierarchyResponse>
    /**
     * The response, its list and each item may all be null, so callers must check every level.
     */
    suspend fun fetchProductSellerIds(
            pzGTMProductSellerIdRequest: PzGTMProductSellerIdRequest
    ): PazaramaResponse<List<ProductSellerIdObj?>?>?

    suspend fun fetchProductCategoryHierarchy(
            req: PZGTMProductCategoryHierachyRequest
    ): PazaramaResponse<GTMHierarchyProductResponse>?
}
