/*
 * Adapts calls on the injected PazaramaBFFService for the Plus subscription screens into
 * NetworkResult values typed by the payload itself. Most methods make one service call and then
 * strip the PazaramaResponse wrapper in both branches, keeping its data field. On failure they
 * carry the original error through. Three of these unwrapping methods, plus the card-update
 * method, turn a null service result into a failure with an UNKNOWN default error. The two card
 * methods return the wrapper untouched. No state is shared between methods, so they need no
 * particular call order.
 */
package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.ActivateCouponCodeRequest
import tr.com.seldefen.pazarama.network.request.PayNowRequest
import tr.com.seldefen.pazarama.network.request.PaymentInvoiceRequest
import tr.com.seldefen.pazarama.network.request.PlusUserCancelRequest
import tr.com.seldefen.pazarama.network.request.PlusUserRequest
import tr.com.seldefen.pazarama.network.request.SelectCardRequest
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
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Holds nothing but the service reference, and each override is an independent suspend call that
 * does no caching or retrying of its own.
 */
class PlusManageRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : PlusManageRepository{
    /**
     * Both branches read networkResult.response?.data, so a Success can carry a null response when
     * the server sent no body or no data; callers must null-check even on success. Failure
     * forwards the service's error object unchanged, along with any data the server returned next
     * to it.
     */
    override suspend fun getUserRequestCancellation(userCancelRequest: PlusUserCancelRequest): NetworkResult<EmptyResponse> {
        return when (val networkResult = pazaramaBFFService.userRequestCancellation(userCancelRequest)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    /**
     * The nullable request is handed to the service as it is, with no check here, so any handling
     * of a null request is left to the service.
     */
    override suspend fun getUserRequestId(userRequest: PlusUserRequest?): NetworkResult<PlusUserCancelResponse> {
        return when (val networkResult = pazaramaBFFService.userRequestId(userRequest)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }


    /**
     * Takes no input and maps the result the same way as the cancellation request: unwrap data on
     * both branches and keep the error.
     */
    override suspend fun getPlanChangeInformation(): NetworkResult<PlanChangeInformationQueryResponse> {
        return when (val networkResult = pazaramaBFFService.planChangeInformation()) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    override suspend fun getCancellationInformation(): NetworkResult<CancellationInformationQueryResponse> {
        return when (val networkResult = pazaramaBFFService.cancellationInformation()) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    /**
     * Follows the same unwrapping pattern, so a banner query that fails still exposes any data
     * payload the server included with the error.
     */
    override suspend fun getAccountBannerStatusQuery(): NetworkResult<AccountBannerStatusQueryResponse> {
        return when (val networkResult = pazaramaBFFService.accountBannerStatusQuery()) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    /**
     * Maps to EmptyResponse like getUserRequestCancellation, so callers learn the outcome mainly
     * from Success versus Failure rather than from a payload.
     */
    override suspend fun getPayNow(payNowRequest: PayNowRequest?): NetworkResult<EmptyResponse> {
        return when (val networkResult = pazaramaBFFService.payNow(payNowRequest)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    /**
     * Unlike most methods here, the service result passes through unchanged. Callers receive the
     * PazaramaResponse wrapper and must read data themselves, and nothing here replaces a null
     * result with a failure.
     */
    override suspend fun getCardList(): NetworkResult<PazaramaResponse<CardListResponse?>?> {
        return pazaramaBFFService.plusCardList()
    }

    /**
     * The id string goes straight to the service with no blank or format check.
     */
    override suspend fun getSubscriptionInfo(id:String): NetworkResult<PlusSubscriptionStatusResponse> {
        return when (val networkResult = pazaramaBFFService.getPlusSubscriptionStatus(id)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
            // If the service yields null instead of a result, the caller gets
            // Failure(ServiceError.Default(UNKNOWN)) with a null response. An absent result
            // therefore reaches the UI as an error, not as an empty success.
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }
    /**
     * The transactionId may be null and is forwarded unchanged. The null-result branch below gives
     * the same UNKNOWN failure as getSubscriptionInfo.
     */
    override suspend fun getPlusInvoice(transactionId: String?): NetworkResult<PlusInvoiceResponse> {
        return when (val networkResult = pazaramaBFFService.getPlusInvoice(transactionId)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }

    /**
     * The token is wrapped in a SelectCardRequest before the call. The Elvis operator maps a null
     * service result to the same UNKNOWN failure used elsewhere, but the PazaramaResponse<Boolean>
     * wrapper is not unwrapped, so callers read the flag from its data.
     */
    override suspend fun getCardListUpdate(cardToken:String): NetworkResult<PazaramaResponse<Boolean>?> {
        return pazaramaBFFService.plusCardListUpdate(SelectCardRequest(cardToken))
            ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
    }

    /**
     * Unwraps data on both branches and, like the subscription and invoice methods, covers a null
     * service result.
     */
    override suspend fun activateCouponCode(activateCouponCodeRequest: ActivateCouponCodeRequest): NetworkResult<ActivateCouponCodeResponse> {
        return when (val networkResult = pazaramaBFFService.activateCouponCode(activateCouponCodeRequest)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(networkResult.error, response =  networkResult.response?.data)
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }

    /**
     * The nullable invoice request is forwarded as it is, and the result is unwrapped to
     * PaymentInvoiceResponse on both branches.
     */
    override suspend fun getPaymentInvoice(paymentInvoice: PaymentInvoiceRequest?): NetworkResult<PaymentInvoiceResponse> {
        return when (val networkResult = pazaramaBFFService.paymentInvoice(paymentInvoice)) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    /**
     * Returns the same CancelofCancellationInfo type as getCancelOfPlanChangeInfo; the two differ
     * only in which service endpoint they call.
     */
    override suspend fun getCancelOfCancellationInfo(): NetworkResult<CancelofCancellationInfo> {
        return when (val networkResult = pazaramaBFFService.getCancelOfCancellationInfo()) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }

    /**
     * Reuses CancelofCancellationInfo as its payload type, so callers parse plan-change and
     * cancellation reversal info the same way.
     */
    override suspend fun getCancelOfPlanChangeInfo(): NetworkResult<CancelofCancellationInfo> {
        return when (val networkResult = pazaramaBFFService.getCancelOfPlanChangeInfo()) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
        }
    }
}
