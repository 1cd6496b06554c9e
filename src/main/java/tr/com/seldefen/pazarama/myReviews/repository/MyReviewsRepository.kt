/*
 * Declares the suspending operations for the reviews screen: two delete calls that take
 * rate-review requests, and two fetch calls that take product or seller review requests. Each
 * returns a NetworkResult that holds either data or an error.
 */
package tr.com.seldefen.pazarama.myReviews.repository

import tr.com.seldefen.pazarama.myReviews.data.CommonDeletePreviewResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest

/**
 * MyReviewsRepositoryImpl implements this by calling MyReviewsBFFService and copying the payload
 * into the result, so callers never see the service's envelope.
 */
interface MyReviewsRepository {
    suspend fun deleteProductPreview(rateReviewProductRequest: RateReviewProductRequest): NetworkResult<CommonDeletePreviewResponse>
    suspend fun deleteSellerPreview(rateReviewSellerQuestionsRequest: RateReviewSellerQuestionsRequest): NetworkResult<CommonDeletePreviewResponse>
    suspend fun getProductReviewsByStatus(myReviewsRequest: MyReviewsProductRequest): NetworkResult<MyReviewsProductResponse>
    suspend fun getSellerReviewsByStatus(myReviewsRequest: MyReviewsSellerRequest): NetworkResult<MyReviewsSellerResponse>
}
