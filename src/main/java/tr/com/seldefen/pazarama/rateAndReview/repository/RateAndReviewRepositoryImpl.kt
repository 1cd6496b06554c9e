/*
 * Adapts the rate-and-review service calls into the result types this repository promises. Each
 * method makes one suspend call and maps the returned NetworkResult case by case. Product rating,
 * seller rating and image upload unwrap the PazaramaResponse envelope to its data. Summary,
 * comment list and seller-question methods pass the envelope through whole. The only state is the
 * injected service, so calls need no particular order.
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
import tr.com.seldefen.pazarama.rateAndReview.api.RateAndReviewService

/**
 * The service is the only dependency, and no method caches or shares results between calls.
 */
class RateAndReviewRepositoryImpl(private val rateAndReviewService: RateAndReviewService) :
    RateAndReviewRepository {

    override suspend fun editRateReviewProduct(rateReviewProductRequest: RateReviewProductRequest):
            NetworkResult<RateReviewProductResponse> {
        // The when works as an expression with no else branch, so NetworkResult has exactly these
        // two subtypes. Adding a third subtype would stop this and every sibling mapping from
        // compiling.
        return when (val result = rateAndReviewService.editRateReviewProduct(rateReviewProductRequest)) {
            is NetworkResult.Failure -> {
                // A failure keeps its error and the data of whatever body came back. If no body
                // was returned, the safe call yields null instead of throwing.
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }

            is NetworkResult.Success -> {
                // A success can still carry a null response when the envelope or its data is
                // absent, so callers must handle a null value.
                NetworkResult.Success(response = result.response?.data)
            }
        }
    }

    override suspend fun editRateReviewSeller(rateReviewSellerRequest: RateReviewSellerRequest):
            NetworkResult<RateReviewSellerResponse> {
        // This delegates to rateReviewSeller, the same service call that getRateReviewSeller uses
        // below, so both methods send the request the same way.
        return when (val result = rateAndReviewService.rateReviewSeller(rateReviewSellerRequest)) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
        }
    }

    override suspend fun getProductReviewSummary(parameters: Map<String, String>):
            NetworkResult<PazaramaResponse<ProductReviewSummary>> {
        // Unlike the product and seller rating methods, this keeps the whole PazaramaResponse
        // envelope and does not read its data field.
        return when (val result = rateAndReviewService.getProductReviewSummary(parameters)) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = result.error,
                response = result.response
            )

            is NetworkResult.Success -> NetworkResult.Success(response = result.response)
        }
    }

    override suspend fun getRateReviewProduct(rateReviewProductRequest: RateReviewProductRequest):
            NetworkResult<RateReviewProductResponse> {
        // Submission goes through rateReviewProduct, while editRateReviewProduct above goes
        // through the service's separate edit call.
        return when (val result = rateAndReviewService.rateReviewProduct(rateReviewProductRequest)) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
        }
    }

    override suspend fun getRateReviewSeller(rateReviewSellerRequest: RateReviewSellerRequest):
            NetworkResult<RateReviewSellerResponse> {
        return when (val result = rateAndReviewService.rateReviewSeller(rateReviewSellerRequest)) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
        }
    }

    override suspend fun getRateReviewSellerCommentList(
        productId: String,
        rate: Int,
        page: Int,
        size: Int,
        commentFilterParameter: Int,
        sellerId: String?,
        royalGroupCode: String?,
        isCommentHasImage: Boolean?
    ): NetworkResult<PazaramaResponse<RateReviewSellerCommentResponse>> {
        // Named arguments pass the parameters in a different order from this method's signature.
        // The nullable sellerId, royalGroupCode and isCommentHasImage are forwarded unchanged,
        // including null.
        return when (val result = rateAndReviewService.getRateReviewSellerCommentList(
            productId = productId,
            sellerId = sellerId,
            royalGroupCode = royalGroupCode,
            page = page,
            size = size,
            rate = rate,
            commentFilterParameter = commentFilterParameter,
            isCommentHasImage = isCommentHasImage
        )) {
            is NetworkResult.Failure -> {
                // The envelope is returned as received, so paging or status fields inside it reach
                // the caller untouched.
                NetworkResult.Failure(error = result.error, response = result.response)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response)
            }
        }
    }

    override suspend fun getRateReviewSellerQuestions()
            : NetworkResult<PazaramaResponse<List<RateReviewSellerQuestionsResponse>>> {
        // This call takes no input, and the question list stays wrapped in its envelope in both
        // outcomes.
        return when (val result = rateAndReviewService.rateReviewSellerQuestions()) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response)
            }
        }
    }

    override suspend fun getRateReviewSellerQuestionsWithAnswers(request: RateReviewSellerQuestionsRequest):
            NetworkResult<PazaramaResponse<RateReviewSellerQuestionsEditResponse>> {
        // The request object is split into its orderNumber and sellerId fields, because the
        // service takes them as separate arguments.
        return when (val result = rateAndReviewService.getRateReviewSellerQuestionsWithAnswers(
            orderNumber = request.orderNumber,
            sellerId = request.sellerId
        )) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response)
            }
        }
    }

    override suspend fun uploadProductPreviewImage(imageUploadRequest: ImageUploadRequest):
            NetworkResult<ImageUploadResponse> {
        // An upload result is unwrapped to ImageUploadResponse data, just as the product and
        // seller rating methods unwrap theirs.
        return when (val result = rateAndReviewService.uploadImage(imageUploadRequest)) {
            is NetworkResult.Failure -> {
                NetworkResult.Failure(error = result.error, response = result.response?.data)
            }

            is NetworkResult.Success -> {
                NetworkResult.Success(response = result.response?.data)
            }
        }
    }


}
