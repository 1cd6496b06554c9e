/*
 * Implements the rate-and-review repository by forwarding each call to the BFF service and
 * reshaping the NetworkResult it returns. The two product lookups unwrap the envelope's data field
 * in both Success and Failure. The seller list and the unreviewed list pass the whole
 * PazaramaResponse through. The dismiss call and the send-unreviewed call fire their request and
 * discard whatever the service returns.
 */
package tr.com.seldefen.pazarama.repository.rateAndReview

import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RateReviewProductListResponse
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerListResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PendingProduct
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.RateAndReviewCoreRepository

class RateAndReviewCoreRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : RateAndReviewCoreRepository {

    override suspend fun getRateReviewProductList(
        productId: String,
        rate: Int,
        page: Int,
        size: Int,
        commentFilterParameter: Int,
        sellerId: String?,
        royalGroupCode: String?,
        isCommentHasImage: Boolean?,
    ): NetworkResult<RateReviewProductListResponse> {
        // Null optional filters become an empty string or false, so every key is always present in
        // the map. For example, sellerId = null sends SellerId with an empty value.
        val result = pazaramaBFFService
            .rateReviewProductList(
                mapOf(
                    "ProductId" to productId,
                    "Rate" to rate,
                    "Page" to page,
                    "Size" to size,
                    "CommentFilterParameter" to commentFilterParameter,
                    "SellerId" to sellerId.orEmpty(),
                    "RoyalGroupCode" to royalGroupCode.orEmpty(),
                    "IsCommentHasImage" to isCommentHasImage.orFalse()
                )
            )
        // Failure keeps its error and carries only the envelope's data, which is null whenever
        // result.response is null.
        return when (result) {
            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error, response = result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(response = result.response?.data)
        }
    }

    override suspend fun getRateReviewProductRateProductId(
        productId: String,
        royalGroupCode: String,
        sellerId: String?
    ): NetworkResult<RateReviewProductRateProductIdResponse> {
        // Unlike the list call, sellerId is passed as it is, so a null reaches the service instead
        // of being turned into an empty string.
        val result = pazaramaBFFService
            .rateReviewProductRateProductId(
                productId = productId,
                royalGroupCode = royalGroupCode,
                sellerId = sellerId
            )
        return when (result) {
            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error, response = result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(response = result.response?.data)
        }

    }

    override suspend fun getRateReviewSellerList(
        productId: String,
        sellerId: String?,
        page: Int,
        size: Int,
        rate: Int,
        commentFilterParameter: Int
    ): NetworkResult<PazaramaResponse<RateReviewSellerListResponse?>> {
        val data = pazaramaBFFService
            .rateReviewSellerList(
                productId = productId,
                sellerId = sellerId,
                page = page,
                size = size,
                rate = rate,
                commentFilterParameter = commentFilterParameter
            )
        // The envelope is kept here, so callers of this method read data themselves, unlike with
        // the two product lookups above.
        return when (data) {
            is NetworkResult.Failure -> NetworkResult.Failure(error = data.error, response = data.response)
            is NetworkResult.Success -> NetworkResult.Success(response = data.response)
        }
    }

    override suspend fun getUnreviewedProductList()
    : NetworkResult<PazaramaResponse<UnReviewedProductResponse?>> {
        val result = pazaramaBFFService
            .getPendingReviewsProductList()
        // This uses the same pass-through as the seller list: the whole PazaramaResponse, even a
        // null one, goes to the caller unchanged.
        return when (result) {
            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error, response = result.response)
            is NetworkResult.Success -> NetworkResult.Success(response = result.response)
        }

    }

    override suspend fun onDismissPendingReviewsBS(){
        // Sends an empty parameter map. The service's result is ignored, so a failure here is
        // never reported to the caller.
        pazaramaBFFService.onDismissPendingReviewsBS(emptyMap())
    }

    override suspend fun sendUnReviewedProducts(request: PendingProduct) {
        // Forwards the request unchanged and drops the service's result.
        pazaramaBFFService.sendUnReviewedProduct(request)
    }

}
