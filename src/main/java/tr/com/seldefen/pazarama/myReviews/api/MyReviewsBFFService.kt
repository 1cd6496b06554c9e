/*
 * Declares Retrofit suspend endpoints that list the user's product or seller reviews by status and
 * delete a single product or seller comment. Each call sends its request object as the body. Each
 * returns the server payload wrapped in PazaramaResponse inside NetworkResult, so callers check
 * NetworkResult before reading the payload.
 */
package tr.com.seldefen.pazarama.myReviews.api

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import tr.com.seldefen.pazarama.myReviews.data.CommonDeletePreviewResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface MyReviewsBFFService{

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/v2/me/rateReview/product/getCommentListForStatus")
    suspend fun getProductReviewsByStatus(
        @Body request : MyReviewsProductRequest
    ): NetworkResult<PazaramaResponse<MyReviewsProductResponse>>

    @POST("/v2/me/rateReview/seller/getSellerList")
    suspend fun getSellerReviewsByStatus(
        @Body request : MyReviewsSellerRequest
    ): NetworkResult<PazaramaResponse<MyReviewsSellerResponse>>

    @HTTP(method = "DELETE", hasBody = true, path = "/v2/me/RateReview/product/deleteProductComment")
    suspend fun deleteProductPreview(
        @Body request: RateReviewProductRequest
    ) : NetworkResult<PazaramaResponse<CommonDeletePreviewResponse>>

    /**
     * Uses the same body-carrying DELETE for seller comments, with the seller questions request
     * type.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "/v2/me/RateReview/seller/deleteSellerComment")
    suspend fun deleteSellerPreview(
        @Body request: RateReviewSellerQuestionsRequest
    ) : NetworkResult<PazaramaResponse<CommonDeletePreviewResponse>>
}
