/*
 * Declares rating and review retrieval for products and sellers, along with the pending review
 * flow. The product calls return bare models in NetworkResult, while the seller list and
 * unreviewed list are wrapped in PazaramaResponse with nullable payloads. The last two calls
 * return nothing.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RateReviewProductListResponse
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerListResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PendingProduct
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse

interface RateAndReviewCoreRepository {
    /**
     * commentFilterParameter defaults to 0 and isCommentHasImage to false, while sellerId and
     * royalGroupCode default to null. productId, rate, page and size must always be given.
     */
    suspend fun getRateReviewProductList(
        productId: String, rate: Int, page: Int, size: Int, commentFilterParameter: Int = 0, sellerId: String? = null, royalGroupCode: String? = null, isCommentHasImage: Boolean? = false
    ): NetworkResult<RateReviewProductListResponse>

    /**
     * royalGroupCode is required here, though it is optional in the list call.
     */
    suspend fun getRateReviewProductRateProductId(
        productId: String, royalGroupCode: String, sellerId: String?
    ): NetworkResult<RateReviewProductRateProductIdResponse>

    /**
     * sellerId has a default but is followed by required parameters, so callers that skip it must
     * name the later arguments.
     */
    suspend fun getRateReviewSellerList(
        productId: String, sellerId: String? = null, page: Int, size: Int, rate: Int, commentFilterParameter: Int = 0
    ): NetworkResult<PazaramaResponse<RateReviewSellerListResponse?>>

    suspend fun getUnreviewedProductList(): NetworkResult<PazaramaResponse<UnReviewedProductResponse?>>
    /**
     * Returns Unit, so callers get no success or failure value from this call or from
     * sendUnReviewedProducts.
     */
    suspend fun onDismissPendingReviewsBS()
    suspend fun sendUnReviewedProducts(request: PendingProduct)
}
