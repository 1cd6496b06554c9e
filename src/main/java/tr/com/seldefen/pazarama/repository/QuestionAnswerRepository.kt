/*
 * Declares the product question and answer calls as suspend functions that return NetworkResult
 * around a PazaramaResponse. They cover listing, criteria, topics, sending a question, seller
 * configuration, answer likes, question counts and group agreements. Most payloads are non-null
 * typed models or lists, and updateLikeAnswer is the only call with a nullable payload.
 */
package tr.com.seldefen.pazarama.repository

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

interface QuestionAnswerRepository {
    /**
     * Every filter and paging argument is nullable, so callers can pass null for any of them.
     */
    suspend fun getUsersProductQuestion(productId: String?, sellerId: String?, questionFilterTypes: Int?, pageIndex: Int?, pageSize: Int?): NetworkResult<PazaramaResponse<ProductQuestionListResponse>>
    /**
     * parameter defaults to null, so callers may leave it out.
     */
    suspend fun getQuestionCriteria(parameter: Int? = null): NetworkResult<PazaramaResponse<List<QuestionCriteriaResponse>>>
    suspend fun getQuestionTopics(routedPage: Int): NetworkResult<PazaramaResponse<List<QuestionTopicsResponse>>>
    suspend fun sendQuestion(req: QuestionRequest): NetworkResult<PazaramaResponse<QuestionResponse>>
    suspend fun getSellerConfig(sellerId: String?): NetworkResult<PazaramaResponse<SellerQuestionAnswerResponse>>
    /**
     * The Boolean payload is nullable, so a successful response may carry no value.
     */
    suspend fun updateLikeAnswer(req: AnswerLikeRequest): NetworkResult<PazaramaResponse<Boolean?>>
    /**
     * The count payload is a non-null Int inside the envelope.
     */
    suspend fun getQuestionCount(productId: String?, sellerId: String?): NetworkResult<PazaramaResponse<Int>>
    suspend fun getGroupAgreements(): NetworkResult<PazaramaResponse<List<PzAgreement>>>
}
