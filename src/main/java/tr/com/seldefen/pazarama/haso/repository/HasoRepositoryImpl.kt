/*
 * Implements HasoRepository by handing each call to one of two Retrofit services, with little
 * logic of its own. Most calls go to the BFF service; only doPaymentResult and
 * getInstallmentCardInfo use the other service. Two methods build request bodies themselves:
 * approveAgreements adds the logged-in user ID, and checkCodeForCustomerLimit wraps the PIN. The
 * existing comment in getHasoOrderInstallmentList covers the one other request it builds. Whatever
 * NetworkResult a service returns is passed back unchanged, so callers handle success and failure.
 */
package tr.com.seldefen.pazarama.haso.repository

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.haso.api.HasoBFFService
import tr.com.seldefen.pazarama.haso.api.HasoService
import tr.com.seldefen.pazarama.haso.data.HasoDoPayment3DResultRequestItem
import tr.com.seldefen.pazarama.haso.data.HasoOrderInstallmentListOrDetailRequest
import tr.com.seldefen.pazarama.models.HasoInstallmentResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.SignUpAgreementsRequest
import tr.com.seldefen.pazarama.network.request.UpdateInstallmentCardRequest
import tr.com.seldefen.pazarama.network.request.WalletApprovedAgreementsRequest
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.HasoLimitInfoResponse
import tr.com.seldefen.pazarama.network.response.InstallmentCardInformationResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PinCodeRequest
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.UserHasoInfo

/**
 * In the Koin module both services come from the same Retrofit instance, so they split the
 * endpoints by interface, not by host.
 */
class HasoRepositoryImpl(
    private val service: HasoService,
    private val pazaramaBFFService: HasoBFFService
) : HasoRepository {

    override suspend fun getFormInformationAndAgreements(): NetworkResult<PazaramaResponse<List<PzAgreement>>> {
        return pazaramaBFFService.getAgreementsForHaso()
    }

    override suspend fun approveAgreements(agreementIdList: ArrayList<String>): NetworkResult<PazaramaResponse<Any>> {
        // userId is read from PzLoginManager at call time; if it is null, orEmpty() puts an empty
        // string in the request and the call is still sent.
        return pazaramaBFFService.approveAgreementsForHaso(SignUpAgreementsRequest(PzLoginManager.userId.orEmpty(),agreementIdList))
    }

    override suspend fun checkCodeForCustomerLimit(pinCode: String?): NetworkResult<PazaramaResponse<HasoLimitInfoResponse>> {
        // A null pinCode is not rejected; it is wrapped into PinCodeRequest as is.
        return pazaramaBFFService.checkCodeForCustomerLimit(PinCodeRequest(pinCode))
    }

    override suspend fun sendAuthInfo(approvedAgreementsRequest: WalletApprovedAgreementsRequest): NetworkResult<PazaramaResponse<Any>> {
        return pazaramaBFFService.sendAuthInfo(approvedAgreementsRequest)
    }

    override suspend fun resendPinCode(): NetworkResult<PazaramaResponse<Any>> {
        return pazaramaBFFService.resendPinCode()
    }

    override suspend fun getHasoLimitInfo(): NetworkResult<PazaramaResponse<HasoLimitInfoResponse>> {
        // The service method has a different name (checkHasoLimitInfo) but returns the same
        // response type as checkCodeForCustomerLimit, without needing a PIN.
        return pazaramaBFFService.checkHasoLimitInfo()
    }

    override suspend fun getHasoOrderInstallmentDetail(hasoOrderInstallmentListOrDetailRequest: HasoOrderInstallmentListOrDetailRequest): NetworkResult<PazaramaResponse<HasoInstallmentResponse>> {
        // The request the caller builds is forwarded untouched, so the caller alone decides which
        // installment data comes back.
        return pazaramaBFFService.getOrderInstallmentListOrDetail(hasoOrderInstallmentListOrDetailRequest)
    }

    override suspend fun getHasoOrderInstallmentList(): NetworkResult<PazaramaResponse<HasoInstallmentResponse>> {
        // Sends the fixed request with no transaction codes to the same endpoint that
        // getHasoOrderInstallmentDetail uses.
        return pazaramaBFFService.getOrderInstallmentListOrDetail(HasoOrderInstallmentListOrDetailRequest())
    }

    override suspend fun getHasoUserInfo(): NetworkResult<PazaramaResponse<UserHasoInfo>> {
        return pazaramaBFFService.getHasoUserInfo()
    }

    override suspend fun doPaymentForHasoInstallment(request: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponse>> {
        // The payment request goes to the BFF service, while doPaymentResult below uses the other
        // service.
        return pazaramaBFFService.doPaymentForHasoInstallment(request)
    }

    override suspend fun doPaymentResult(doPaymentResultRequest: HasoDoPayment3DResultRequestItem): NetworkResult<PazaramaResponse<HasoDoPayment3DResultRequestItem>> {
        // The response payload is typed as the same class as the request,
        // HasoDoPayment3DResultRequestItem.
        return service.hasoDoPaymentResult(doPaymentResultRequest)
    }

    override suspend fun getInstallmentCardInfo(orderNumber: String): NetworkResult<PazaramaResponse<InstallmentCardInformationResponse>> {
        // orderNumber is passed through without checks, and an empty string is sent as is.
        return service.getInstallmentCardInfo(orderNumber)
    }

    override suspend fun getCreditCardInfoByOrderNumber(orderNumber: String): NetworkResult<PazaramaResponse<CardObject>> {
        // The key is the same as in getInstallmentCardInfo, but this call goes to the BFF service
        // and returns a CardObject instead.
        return pazaramaBFFService.getCreditCardInfoByOrderNumber(orderNumber)
    }

    override suspend fun updateInstallmentCard(updateCardRequest: UpdateInstallmentCardRequest): NetworkResult<PazaramaResponse<Any>> {
        // The request is forwarded unchanged, and the untyped Any body means callers can rely only
        // on the result status.
        return pazaramaBFFService.updateInstallmentCard(updateCardRequest)
    }

}
