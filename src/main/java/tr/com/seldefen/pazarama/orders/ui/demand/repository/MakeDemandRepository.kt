package tr.com.seldefen.pazarama.orders.ui.demand.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.Demand
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.request.OrderRefundRequestModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.request.QuestionIdRequest
import tr.com.seldefen.pazarama.network.response.MakeDemandSuccessResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.UserQuestionListResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The customer's requests about an order: the subjects to choose from, sending a request, the
 * requests sent so far, and returns (their reasons, what can be returned, sending a return).
 */
interface MakeDemandRepository : BaseRepository {

    /** The request subjects; [isActive] asks for those tied to an order. */
    suspend fun getSubjectList(isActive: Boolean, chatbotCode: Int? = null): NetworkResult<PazaramaResponse<List<OrderDemandModel>>>

    suspend fun getRefundTypes(): NetworkResult<PazaramaResponse<List<OrderDemandModel>>>

    suspend fun makeOrderDemand(
        requestFormType: Long?,
        orderNo: Long?,
        sellerId: String?,
        productId: String?,
        requestSubject: String?,
        requestDescription: String?,
        orderId: String?,
    ): NetworkResult<PazaramaResponse<MakeDemandSuccessResponse>>

    /** The requests sent so far; [orderFlag] asks for those tied to an order. */
    suspend fun getDemandList(orderFlag: Boolean): NetworkResult<PazaramaResponse<List<Demand>>>

    suspend fun orderRefund(request: OrderRefundRequestModel): NetworkResult<PazaramaResponse<OrderRefundResponse>>

    suspend fun orderRefundReturnable(request: OrderRefundReturnableRequest): NetworkResult<PazaramaResponse<OrderRefundReturnableResponse>>

    /** The signed-in user's product questions, newest first, one page at a time. */
    suspend fun getUserQuestionList(questionFilterTypes: Int?, pageIndex: Int?, pageSize: Int?): NetworkResult<PazaramaResponse<UserQuestionListResponse>>

    /** Hides one of the user's questions from their list. */
    suspend fun hideQuestion(questionId: QuestionIdRequest): NetworkResult<PazaramaResponse<Boolean>?>
}
