/*
 * Declares the Retrofit endpoints for ratings and reviews: fetching a product's review summary,
 * the seller rating questions, a seller comment prepared for editing and a page of seller
 * comments, plus posting seller and product ratings, updating a product comment and uploading an
 * image. Every call is a suspend function whose outcome is wrapped in NetworkResult around the
 * backend's PazaramaResponse envelope, so callers check both layers.
 */
package tr.com.seldefen.pazarama.rateAndReview.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ImageUploadRequest
import tr.com.seldefen.pazarama.network.request.ImageUploadResponse
import tr.com.seldefen.pazarama.network.request.ProductReviewSummary
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewProductResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerCommentResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsEditResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsResponse
import tr.com.seldefen.pazarama.network.request.RateReviewSellerRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface RateAndReviewService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path
     * segment of the base URL. Each map entry becomes one query parameter.
     */
    @GET("/v2/rateReview/product/productReviewSummary")
    suspend fun getProductReviewSummary(
        @QueryMap parameters: Map<String, String>
    ): NetworkResult<PazaramaResponse<ProductReviewSummary>>

    @GET("/v2/rateReview/seller/questions")
    suspend fun rateReviewSellerQuestions(): NetworkResult<PazaramaResponse<List<RateReviewSellerQuestionsResponse>>>

    @POST("/v2/me/rateReview/seller")
    suspend fun rateReviewSeller(@Body request: RateReviewSellerRequest): NetworkResult<PazaramaResponse<RateReviewSellerResponse>>

    /**
     * The same request type serves both creating a product rating here and updating it through
     * editRateReviewProduct.
     */
    @POST("/v2/me/rateReview/product")
    suspend fun rateReviewProduct(@Body req: RateReviewProductRequest): NetworkResult<PazaramaResponse<RateReviewProductResponse>>

    /**
     * Fetches the existing answers for one seller within one order, keyed by the order number and
     * the seller id.
     */
    @GET("/v2/me/rateReview/seller/getSellerCommentForUpdate")
    suspend fun getRateReviewSellerQuestionsWithAnswers(
        @Query("OrderNumber") orderNumber: Long,
        @Query("SellerId") sellerId: String
    ): NetworkResult<PazaramaResponse<RateReviewSellerQuestionsEditResponse>>

    @POST("/v2/me/rateReview/seller/updateProductComment")
    suspend fun editRateReviewProduct(@Body request: RateReviewProductRequest): NetworkResult<PazaramaResponse<RateReviewProductResponse>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so every filter except
     * ProductId is optional; passing only productId and page 2, for example, sends just ProductId
     * and Page.
     */
    @GET("/v2/rateReview/seller/getCommentBySeller")
    suspend fun getRateReviewSellerCommentList(
        @Query("ProductId") productId: String,
        @Query("SellerId") sellerId: String?,
        @Query("RoyalGroupCode") royalGroupCode: String?,
        @Query("Page") page: Int?,
        @Query("Size") size: Int?,
        @Query("Rate") rate: Int?,
        @Query("CommentFilterParameter") commentFilterParameter: Int?,
        @Query("IsCommentHasImage") isCommentHasImage: Boolean?
    ): NetworkResult<PazaramaResponse<RateReviewSellerCommentResponse>>

    /**
     * The image travels as a request body serialized by the configured converter, not as a
     * multipart form.
     */
    @POST("/v2/me/Files/upload")
    suspend fun uploadImage(@Body imageUploadRequest: ImageUploadRequest):
            NetworkResult<PazaramaResponse<ImageUploadResponse>>
}
