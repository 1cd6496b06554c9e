/*
 * Defines the suspend operations for product and seller ratings, reviews, review images and seller
 * questions, with every outcome returned as a NetworkResult. Some operations wrap their payload in
 * PazaramaResponse and others return the bare response type, so callers unwrap them in different
 * ways.
 */
package tr.com.seldefen.pazarama.rateAndReview.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ImageUploadRequest
import tr.com.seldefen.pazarama.network.request.ImageUploadResponse
import tr.com.seldefen.pazarama.network.request.ProductReviewSummary
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewProductResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerCommentResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsEditResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface RateAndReviewRepository {

    /**
     * Query parameters come as a string map, so the caller builds every key and value.
     */
    suspend fun getProductReviewSummary(parameters: Map<String, String>): NetworkResult<PazaramaResponse<ProductReviewSummary>>

    /**
     * Fetch and edit take the same request type and return the same response type.
     */
    suspend fun getRateReviewProduct(rateReviewProductRequest: RateReviewProductRequest): NetworkResult<RateReviewProductResponse>

    suspend fun editRateReviewProduct(rateReviewProductRequest: RateReviewProductRequest): NetworkResult<RateReviewProductResponse>

    /**
     * Like the product pair, the seller fetch and edit share one request type.
     */
    suspend fun getRateReviewSeller(rateReviewSellerRequest: RateReviewSellerRequest): NetworkResult<RateReviewSellerResponse>

    suspend fun editRateReviewSeller(rateReviewSellerRequest: RateReviewSellerRequest): NetworkResult<RateReviewSellerResponse>

    suspend fun getRateReviewSellerQuestions(): NetworkResult<PazaramaResponse<List<RateReviewSellerQuestionsResponse>>>

    /**
     * The upload result is the bare ImageUploadResponse, without a PazaramaResponse wrapper.
     */
    suspend fun uploadProductPreviewImage(imageUploadRequest: ImageUploadRequest): NetworkResult<ImageUploadResponse>

    /**
     * Only productId, rate, page and size are required. If omitted, commentFilterParameter is 0
     * and the other filters are null; implementations inherit these defaults and cannot redeclare
     * them.
     */
    suspend fun getRateReviewSellerCommentList(
        productId: String,
        rate: Int,
        page: Int,
        size: Int,
        commentFilterParameter: Int = 0,
        sellerId: String? = null,
        royalGroupCode: String? = null,
        isCommentHasImage: Boolean? = null
    ): NetworkResult<PazaramaResponse<RateReviewSellerCommentResponse>>

    /**
     * Takes a request object, unlike getRateReviewSellerQuestions, which takes no arguments.
     */
    suspend fun getRateReviewSellerQuestionsWithAnswers(request: RateReviewSellerQuestionsRequest): NetworkResult<PazaramaResponse<RateReviewSellerQuestionsEditResponse>>
}
