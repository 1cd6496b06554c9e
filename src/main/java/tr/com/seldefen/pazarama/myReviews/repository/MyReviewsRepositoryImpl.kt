/*
 * Adapts each MyReviewsBFFService call to the repository interface by passing the request through
 * unchanged and re-wrapping the service's NetworkResult. The service result carries a wrapper in
 * its response field, and every method takes that wrapper's data field out, so callers get the
 * payload directly instead of the envelope. Failures keep their error and also pass along any
 * payload the server sent.
 */
package tr.com.seldefen.pazarama.myReviews.repository

import tr.com.seldefen.pazarama.myReviews.api.MyReviewsBFFService
import tr.com.seldefen.pazarama.myReviews.data.CommonDeletePreviewResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsProductResponse
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerRequest
import tr.com.seldefen.pazarama.myReviews.data.MyReviewsSellerResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.RateReviewProductRequest
import tr.com.seldefen.pazarama.network.request.RateReviewSellerQuestionsRequest

/**
 * Holds no state besides the injected service; each method suspends only for its single service
 * call and adds no retry or caching.
 */
class MyReviewsRepositoryImpl(private val myReviewsBFFService: MyReviewsBFFService) :
    MyReviewsRepository {
    override suspend fun deleteProductPreview(rateReviewProductRequest: RateReviewProductRequest): NetworkResult<CommonDeletePreviewResponse> {
        val response = myReviewsBFFService.deleteProductPreview(rateReviewProductRequest)

        return when (response) {
            is NetworkResult.Failure -> {
                // Both the error and any data sent with the failure are kept, so a caller can
                // still read a server body; data is null when response is null.
                NetworkResult.Failure(response.error, response.response?.data)
            }

            is NetworkResult.Success -> {
                // The ?. gives a Success holding null when response is null, so callers must
                // null-check the data even on success.
                NetworkResult.Success(response.response?.data)
            }
        }
    }

    override suspend fun deleteSellerPreview(rateReviewSellerQuestionsRequest: RateReviewSellerQuestionsRequest): NetworkResult<CommonDeletePreviewResponse> {
        val response = myReviewsBFFService.deleteSellerPreview(rateReviewSellerQuestionsRequest)

        return when (response) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(response.error, response.response?.data)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response.response?.data)
            }
        }
    }

    override suspend fun getProductReviewsByStatus(myReviewsRequest: MyReviewsProductRequest): NetworkResult<MyReviewsProductResponse> {
        val response = myReviewsBFFService.getProductReviewsByStatus(myReviewsRequest)

        return when (response) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(response.error, response.response?.data)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response.response?.data)
            }
        }
    }

    /**
     * Same unwrapping as the methods above, for seller reviews.
     */
    override suspend fun getSellerReviewsByStatus(myReviewsRequest: MyReviewsSellerRequest): NetworkResult<MyReviewsSellerResponse> {
        val response = myReviewsBFFService.getSellerReviewsByStatus(myReviewsRequest)

        return when (response) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(response.error, response.response?.data)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response.response?.data)
            }
        }
    }
}
