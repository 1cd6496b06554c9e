/*
 * Declares the contract for Plus membership management calls: cancellation, plan change, invoices,
 * payment, saved cards, subscription status, account banner and coupon activation. Every method is
 * a suspend function, so callers must invoke it from a coroutine. Each result comes wrapped in
 * NetworkResult, leaving success and failure handling to the caller rather than to exceptions.
 * Card calls add a second PazaramaResponse layer inside that wrapper.
 */
package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ActivateCouponCodeRequest
import tr.com.seldefen.pazarama.network.request.PayNowRequest
import tr.com.seldefen.pazarama.network.request.PaymentInvoiceRequest
import tr.com.seldefen.pazarama.network.request.PlusUserCancelRequest
import tr.com.seldefen.pazarama.network.request.PlusUserRequest
import tr.com.seldefen.pazarama.network.response.AccountBannerStatusQueryResponse
import tr.com.seldefen.pazarama.network.response.ActivateCouponCodeResponse
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.CancelofCancellationInfo
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PaymentInvoiceResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlanChangeInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.PlusInvoiceResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.response.PlusUserCancelResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface PlusManageRepository : BaseRepository {
    /**
     * Success carries an EmptyResponse, so the NetworkResult outcome is the only signal of whether
     * the cancellation request went through.
     */
    suspend fun getUserRequestCancellation(
        userCancelRequest: PlusUserCancelRequest
    ): NetworkResult<EmptyResponse>


    /**
     * The request parameter is nullable, so the contract itself does not stop a caller from
     * passing null.
     */
    suspend fun getPaymentInvoice(
        paymentInvoice: PaymentInvoiceRequest?
    ): NetworkResult<PaymentInvoiceResponse>

    /**
     * Like the cancellation request, success here yields only an EmptyResponse.
     */
    suspend fun getPayNow(payNowRequest: PayNowRequest?): NetworkResult<EmptyResponse>
    suspend fun getPlusInvoice(transactionId: String?): NetworkResult<PlusInvoiceResponse>

    /**
     * Unlike the other methods, the NetworkResult itself is nullable, so callers must handle null
     * as well as the success and failure cases.
     */
    suspend fun getUserRequestId(
        userRequest: PlusUserRequest?
    ): NetworkResult<PlusUserCancelResponse>?

    suspend fun getCardList(): NetworkResult<PazaramaResponse<CardListResponse?>?>
    /**
     * The Boolean result sits inside a PazaramaResponse that may itself be null.
     */
    suspend fun getCardListUpdate(
        cardToken: String
    ): NetworkResult<PazaramaResponse<Boolean>?>

    suspend fun getSubscriptionInfo(
        id: String
    ): NetworkResult<PlusSubscriptionStatusResponse>

    suspend fun getCancellationInformation(): NetworkResult<CancellationInformationQueryResponse>

    /**
     * This returns the same CancelofCancellationInfo type as getCancelOfPlanChangeInfo, so callers
     * can share one handler for both responses.
     */
    suspend fun getCancelOfCancellationInfo(): NetworkResult<CancelofCancellationInfo>

    suspend fun getCancelOfPlanChangeInfo(): NetworkResult<CancelofCancellationInfo>

    suspend fun getAccountBannerStatusQuery(): NetworkResult<AccountBannerStatusQueryResponse>

    suspend fun getPlanChangeInformation(): NetworkResult<PlanChangeInformationQueryResponse>

    suspend fun activateCouponCode(
        activateCouponCodeRequest: ActivateCouponCodeRequest
    ): NetworkResult<ActivateCouponCodeResponse>

}
