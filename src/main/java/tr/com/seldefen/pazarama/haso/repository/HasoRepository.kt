/*
 * Declares the suspend operations the Haso ViewModels rely on: agreements, PIN verification, limit
 * and user info, order installments, installment payment with its 3D result, and installment card
 * data. Every method returns a NetworkResult wrapping a PazaramaResponse, so callers get the
 * transport outcome and the response envelope in one value. Because every method is suspend, each
 * must be called from a coroutine.
 */
package tr.com.seldefen.pazarama.haso.repository

import tr.com.seldefen.pazarama.haso.data.HasoDoPayment3DResultRequestItem
import tr.com.seldefen.pazarama.haso.data.HasoOrderInstallmentListOrDetailRequest
import tr.com.seldefen.pazarama.models.HasoInstallmentResponse
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.UpdateInstallmentCardRequest
import tr.com.seldefen.pazarama.network.request.WalletApprovedAgreementsRequest
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.HasoLimitInfoResponse
import tr.com.seldefen.pazarama.network.response.InstallmentCardInformationResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.UserHasoInfo

interface HasoRepository {

    suspend fun getFormInformationAndAgreements(): NetworkResult<PazaramaResponse<List<PzAgreement>>>

    /**
     * Callers pass only the agreement IDs; the implementation adds the user ID itself.
     */
    suspend fun approveAgreements(agreementIdList: ArrayList<String>): NetworkResult<PazaramaResponse<Any>>

    /**
     * pinCode may be null and is not checked here; on success the body has the same limit type
     * that getHasoLimitInfo returns.
     */
    suspend fun checkCodeForCustomerLimit(pinCode: String?): NetworkResult<PazaramaResponse<HasoLimitInfoResponse>>

    suspend fun sendAuthInfo(approvedAgreementsRequest: WalletApprovedAgreementsRequest): NetworkResult<PazaramaResponse<Any>>

    suspend fun resendPinCode(): NetworkResult<PazaramaResponse<Any>>

    suspend fun getHasoLimitInfo(): NetworkResult<PazaramaResponse<HasoLimitInfoResponse>>

    /**
     * Detail and list share one response type because the implementation sends both to the same
     * endpoint; the list call takes no argument and sends a default request.
     */
    suspend fun getHasoOrderInstallmentDetail(hasoOrderInstallmentListOrDetailRequest: HasoOrderInstallmentListOrDetailRequest): NetworkResult<PazaramaResponse<HasoInstallmentResponse>>
    suspend fun getHasoOrderInstallmentList(): NetworkResult<PazaramaResponse<HasoInstallmentResponse>>
    suspend fun getHasoUserInfo(): NetworkResult<PazaramaResponse<UserHasoInfo>>

    suspend fun doPaymentForHasoInstallment(request: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponse>>
    /**
     * The response payload is typed as the same item class that is sent.
     */
    suspend fun doPaymentResult(doPaymentResultRequest: HasoDoPayment3DResultRequestItem): NetworkResult<PazaramaResponse<HasoDoPayment3DResultRequestItem>>

    /**
     * This and getCreditCardInfoByOrderNumber take the same order number key but return different
     * types, and the implementation sends them to different services.
     */
    suspend fun getInstallmentCardInfo(orderNumber: String): NetworkResult<PazaramaResponse<InstallmentCardInformationResponse>>

    suspend fun getCreditCardInfoByOrderNumber(orderNumber: String): NetworkResult<PazaramaResponse<CardObject>>

    suspend fun updateInstallmentCard(updateCardRequest: UpdateInstallmentCardRequest): NetworkResult<PazaramaResponse<Any>>

}
