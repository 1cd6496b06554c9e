package tr.com.seldefen.pazarama.orders.ui.demand.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.DemandsRequest
import tr.com.seldefen.pazarama.network.request.OrderDemandRequestModel
import tr.com.seldefen.pazarama.network.request.OrderRefundRequestModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.request.QuestionIdRequest
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Passes each call to PazaramaBFFService. A call that the service did not make (no result) comes
 * back as an unknown failure.
 */
class MakeDemandRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : MakeDemandRepository {

    private fun <T> NetworkResult<T>?.orUnknown(): NetworkResult<T> =
        this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)

    override suspend fun getSubjectList(isActive: Boolean, chatbotCode: Int?) =
        pazaramaBFFService.getOrderMakeDemandList(isActive, chatbotCode).orUnknown()

    override suspend fun getRefundTypes() =
        pazaramaBFFService.getRefundTypes().orUnknown()

    override suspend fun makeOrderDemand(
        requestFormType: Long?,
        orderNo: Long?,
        sellerId: String?,
        productId: String?,
        requestSubject: String?,
        requestDescription: String?,
        orderId: String?,
    ) = pazaramaBFFService.makeOrderDemand(
        OrderDemandRequestModel(
            requestFormType = requestFormType,
            orderID = orderId,
            orderNo = orderNo,
            sellerID = sellerId,
            productID = productId,
            requestSubject = requestSubject,
            requestDescription = requestDescription,
        )
    ).orUnknown()

    override suspend fun getDemandList(orderFlag: Boolean) =
        pazaramaBFFService.getDemandList(DemandsRequest(orderFlag)).orUnknown()

    override suspend fun orderRefund(request: OrderRefundRequestModel) =
        pazaramaBFFService.orderRefund(request).orUnknown()

    override suspend fun orderRefundReturnable(request: OrderRefundReturnableRequest) =
        pazaramaBFFService.orderRefundReturnable(request).orUnknown()

    override suspend fun getUserQuestionList(questionFilterTypes: Int?, pageIndex: Int?, pageSize: Int?) =
        pazaramaBFFService.getUserProductQuestions(questionFilterTypes, pageIndex, pageSize)

    override suspend fun hideQuestion(questionId: QuestionIdRequest) =
        pazaramaBFFService.hideQuestion(questionId).orUnknown()
}
