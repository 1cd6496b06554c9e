/*
 * Passes question-and-answer calls through to PazaramaBFFService and returns each outcome as a
 * NetworkResult. Each method forwards its arguments unchanged, and all but getSellerConfig rebuild
 * the result: a Failure keeps its error and raw response, and a Success keeps its response. The
 * class holds no state besides the service reference, so calls need no particular order and may
 * run concurrently as far as the service allows.
 */
package tr.com.seldefen.pazarama.rateAndReview.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AnswerLikeRequest
import tr.com.seldefen.pazarama.network.request.QuestionRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductQuestionListResponse
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.QuestionCriteriaResponse
import tr.com.seldefen.pazarama.network.response.QuestionResponse
import tr.com.seldefen.pazarama.network.response.QuestionTopicsResponse
import tr.com.seldefen.pazarama.network.response.SellerQuestionAnswerResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.QuestionAnswerRepository

/**
 * The service is the only dependency; every method suspends on exactly one service call.
 */
class QuestionAnswerRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : QuestionAnswerRepository {

    override suspend fun getGroupAgreements(): NetworkResult<PazaramaResponse<List<PzAgreement>>> {

        // The group id is fixed at 1 here, so callers of getGroupAgreements cannot choose another
        // group. Because this when is used as the return value it must be exhaustive, so a new
        // NetworkResult subtype would stop every such when in this class from compiling.
        return when (val networkResponse = pazaramaBFFService.getGroupAgreements(groupId = 1)) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = networkResponse.error,
                response = networkResponse.response
            )

            is NetworkResult.Success -> {
                // The Success is rebuilt from the service response alone, so any other properties
                // of the original Success object are not carried over.
                NetworkResult.Success(response = networkResponse.response)
            }
        }

    }

    /**
     * Both ids may be null and are forwarded as they are; this code does no checks or defaults.
     */
    override suspend fun getQuestionCount(
        productId: String?,
        sellerId: String?
    ): NetworkResult<PazaramaResponse<Int>> {
        return when (val networkResponse =
            pazaramaBFFService.getQuestionCount(
                productId = productId,
                sellerId = sellerId
            )) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = networkResponse.error,
                response = networkResponse.response
            )

            is NetworkResult.Success -> {
                NetworkResult.Success(response = networkResponse.response)
            }
        }
    }

    /**
     * The caller's parameter is sent to the service as its size argument, and null is passed
     * through.
     */
    override suspend fun getQuestionCriteria(parameter: Int?): NetworkResult<PazaramaResponse<List<QuestionCriteriaResponse>>> {
        return when (val networkResponse =
            pazaramaBFFService.getQuestionCriteria(size = parameter)) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = networkResponse.error,
                response = networkResponse.response
            )

            is NetworkResult.Success -> {
                NetworkResult.Success(response = networkResponse.response)
            }
        }
    }

    /**
     * Unlike most arguments here, routedPage is non-null, so callers must always supply a page
     * value.
     */
    override suspend fun getQuestionTopics(
        routedPage: Int
    ): NetworkResult<PazaramaResponse<List<QuestionTopicsResponse>>> {
        return when (val networkResponse =
            pazaramaBFFService.getQuestionTopics(routedPage = routedPage)) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = networkResponse.error,
                response = networkResponse.response
            )

            is NetworkResult.Success -> {
                NetworkResult.Success(response = networkResponse.response)
            }
        }
    }

    /**
     * The service result is returned as it is instead of being rebuilt, and callers get the same
     * Success or Failure they would get from the rewrapping methods.
     */
    override suspend fun getSellerConfig(sellerId: String?): NetworkResult<PazaramaResponse<SellerQuestionAnswerResponse>> {
        return pazaramaBFFService.getSellerConfig(sellerId = sellerId)
    }

    /**
     * All filter and paging values are nullable and forwarded without change, so any limits on
     * page index or size come from the service, not from here.
     */
    override suspend fun getUsersProductQuestion(
        productId: String?,
        sellerId: String?,
        questionFilterTypes: Int?,
        pageIndex: Int?,
        pageSize: Int?
    ): NetworkResult<PazaramaResponse<ProductQuestionListResponse>> {

        return when (val networkResponse =
            pazaramaBFFService.getUsersProductQuestion(
                productId = productId,
                sellerId = sellerId,
                questionFilterTypes = questionFilterTypes,
                pageIndex = pageIndex,
                pageSize = pageSize,
            )) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = networkResponse.error,
                response = networkResponse.response
            )

            is NetworkResult.Success -> {
                NetworkResult.Success(response = networkResponse.response)
            }
        }
    }

    /**
     * The request object goes to the service unchanged; on failure, the error and the raw response
     * are both kept for the caller.
     */
    override suspend fun sendQuestion(req: QuestionRequest): NetworkResult<PazaramaResponse<QuestionResponse>> {
        return when (val networkResponse = pazaramaBFFService.sendQuestion(req = req)) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = networkResponse.error,
                response = networkResponse.response
            )

            is NetworkResult.Success -> {
                NetworkResult.Success(response = networkResponse.response)
            }
        }
    }

    /**
     * The payload type is Boolean?, so even a Success may carry null data, and callers must handle
     * that case.
     */
    override suspend fun updateLikeAnswer(req: AnswerLikeRequest): NetworkResult<PazaramaResponse<Boolean?>> {
        return when (val networkResponse = pazaramaBFFService.updateLikeAnswer(req = req)) {
            is NetworkResult.Failure -> NetworkResult.Failure(
                error = networkResponse.error,
                response = networkResponse.response
            )

            is NetworkResult.Success -> {
                NetworkResult.Success(response = networkResponse.response)
            }
        }
    }
}
