/*
 * Implements the product detail repository by forwarding each call to the BFF service and
 * returning its network result. Most methods pass that result through orUnknownFailure, so a null
 * result reaches the caller as a failure with an unknown error. getProductDetail,
 * getProductDetailByUrl and productVariants return the service result without that step. The badge
 * subtitle call sorts its items and turns them into compact JSON before sending. getProductDetail
 * sets a spinner flag on the shared LoadingHandler before its call and clears it afterwards.
 */
package tr.com.seldefen.pazarama.detail.repository

import com.google.gson.Gson
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.CardPointsForProductRequest
import tr.com.seldefen.pazarama.network.request.ProductDetailByUrlRequest
import tr.com.seldefen.pazarama.network.request.ProductDetailRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.network.response.CardPointsForProductResponse
import tr.com.seldefen.pazarama.network.response.EligibleCodesResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusAdvantagesResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductTagsSubtitles
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.utils.LoadingHandler

/**
 * Holds no state of its own; every method is a single suspending call on the injected service, so
 * any threading or retry behaviour comes from that service.
 */
internal class ProductDetailRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : ProductDetailRepository {

    override suspend fun assignGenericCodes(code : String): NetworkResult<PazaramaResponse<AssignGenericCodeResponse>> {
        return pazaramaBFFService.assignGenericCode(code).orUnknownFailure()
    }

    override suspend fun cardPointsForProduct(cardPointsForProductRequest: CardPointsForProductRequest): NetworkResult<PazaramaResponse<CardPointsForProductResponse>> {
        return pazaramaBFFService.cardPointsForProduct(cardPointsForProductRequest = cardPointsForProductRequest).orUnknownFailure()
    }

    override suspend fun getEligibleCodes(
        id: String?,
        sellerId: String?,
        quantity: Double?,
        salePrice: Double?,
        listPrice: Double?
    ): NetworkResult<PazaramaResponse<EligibleCodesResponse>> {
        // Nullable arguments are passed to the service as they are, with no defaults filled in
        // here.
        return pazaramaBFFService.getEligibleCodes(
            id,
            sellerId,
            quantity,
            salePrice,
            listPrice
        ).orUnknownFailure()
    }

    override suspend fun getPlusAdvantages(
        name: String,
        channelCode: Int
    ): NetworkResult<PazaramaResponse<PlusAdvantagesResponse>> {
        // The service may answer with a null payload type; the payload itself is nullable anyway.
        return pazaramaBFFService.getPlusAdvantages(name, channelCode).orUnknownFailure()
            as NetworkResult<PazaramaResponse<PlusAdvantagesResponse>>
    }

    override suspend fun getPlusSubscriptionStatus(userId: String): NetworkResult<PazaramaResponse<PlusSubscriptionStatusResponse>> {
        return pazaramaBFFService.getPlusSubscriptionStatus(userId).orUnknownFailure()
    }

    override suspend fun getProductBadgeStampSubtitles(productBadgesStampsSubtitlesRequest: ProductTagsRequest): NetworkResult<PazaramaResponse<ProductTagsSubtitles>> {
        // Sorting by sellerId, then productId, means the same set of items gives the same query
        // string whatever order the caller built them in; if items is null, nothing is sorted and
        // null is serialized.
        val requestItems = productBadgesStampsSubtitlesRequest.items?.sortedWith(
            compareBy({ it.sellerId },{ it.productId })
        )
        var jsonRequestItems = Gson().toJson(requestItems)
        // Shorten the JSON keys to keep the query parameter compact
        jsonRequestItems = jsonRequestItems.replace("sellerId", "s").replace("productId", "p")
        return pazaramaBFFService.getProductBadgeStampSubtilteList(jsonRequestItems, productBadgesStampsSubtitlesRequest.location).orUnknownFailure()
    }

    override suspend fun getProductDetail(
        sellerId: String,
        productId: String,
        skipSpinner: Boolean?
    ): NetworkResult<PazaramaResponse<ProductDetailResponse>> {
        // The flag lives in the shared LoadingHandler, not in this call, so it has to be set
        // before the request starts.
        LoadingHandler.setSkipSpinner(skipSpinner)
        return try {
            val productDetailRequest = ProductDetailRequest(sellerId, productId)
            // Same payload as getProductDetailByUrl; the service types its wrapper as nullable.
            pazaramaBFFService.getProductDetail(productDetailRequest)
                as NetworkResult<PazaramaResponse<ProductDetailResponse>>
        } finally {
            // Runs in finally, so the flag is cleared even when the request throws or the
            // coroutine is cancelled; otherwise it would still be set for later requests.
            LoadingHandler.clearSkipSpinnerFlag()
        }
    }

    override suspend fun getProductDetailByUrl(url: String): NetworkResult<PazaramaResponse<ProductDetailResponse>> {
        val productDetailByUrl = ProductDetailByUrlRequest(url)
        return pazaramaBFFService.getProductDetailByUrl(productDetailByUrl)
    }

    override suspend fun productVariants(
        sellerId: String,
        productId: String
    ): NetworkResult<PazaramaResponse<ProductVariantResponse>> {
        return pazaramaBFFService.productVariants(sellerId, productId)
    }

}

/**
 * Turns a null result into a Failure carrying ServiceError.Default(BaseServiceError.UNKNOWN) and
 * null as the second argument; a non-null result is returned unchanged.
 */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
