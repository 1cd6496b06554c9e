/*
 * Declares the suspend contract that checkout code calls for payment-related backend work:
 * installment lists, checkout details, delivery points, agreements, one-time-code steps and direct
 * payment. Every method returns its payload inside PazaramaResponse, wrapped again in
 * NetworkResult, so callers unwrap both layers before reading data. The interface enforces no
 * order of calls, and keeps no shared state of its own.
 */
package tr.com.seldefen.pazarama.checkout.repository

import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.CustomerAndInstallmentRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointBillingAddressRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointsRequest
import tr.com.seldefen.pazarama.network.request.PreApprovedOfferRequest
import tr.com.seldefen.pazarama.network.request.SaveDeliveryPointRequest
import tr.com.seldefen.pazarama.network.request.TehVerifyOtpRequest
import tr.com.seldefen.pazarama.network.request.ZIPInstallmentRequest
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.AgreementLink
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.BasketIdentityRequest
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.DeliveryPointsResponse
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentRequestForTEH
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.GiftPointResponse
import tr.com.seldefen.pazarama.network.response.InstallmentListResponse
import tr.com.seldefen.pazarama.network.response.InstallmentListWithPointResponse
import tr.com.seldefen.pazarama.network.response.Payment3DOtpRequest
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PegasusUserCheckResponse
import tr.com.seldefen.pazarama.network.response.PointDiscountCampaign
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.TehAvkInstallmentResponse
import tr.com.seldefen.pazarama.network.response.TehAvkPaymentTypesData
import tr.com.seldefen.pazarama.network.response.TehSendOtpResponse
import tr.com.seldefen.pazarama.network.response.UserIsbankCardResponse
import tr.com.seldefen.pazarama.network.response.ZIPInstallmentResponse

/**
 * Being an interface, callers can be handed any implementation, including a test double, as long
 * as it honours these signatures and default values.
 */
interface PaymentSummaryRepository {
    /**
     * usedAmountInt defaults to 0, but the parameters after it have no defaults, so a caller that
     * omits it must pass expMonth, expYear and runPointCampaigns by name.
     */
    suspend fun installmentList(
        paymentType: Int,
        basketId: String?,
        cardNumber: String,
        channelType: Int,
        orderId: String,
        usedAmountInt: Int = 0,
        expMonth: String,
        expYear: String,
        runPointCampaigns: Boolean
    ): NetworkResult<PazaramaResponse<InstallmentListResponse>>

    /**
     * Returns a different response type from installmentList. installmentType can be left out as
     * null, but runPointCampaigns must always be passed.
     */
    suspend fun installmentAfterPointUsed(
        paymentType: Int,
        binNumber: String,
        usedAmountInt: Int,
        installmentType: Int? = null,
        runPointCampaigns: Boolean
    ): NetworkResult<PazaramaResponse<InstallmentListWithPointResponse>>

    suspend fun pegasusUserCheck(): NetworkResult<PazaramaResponse<PegasusUserCheckResponse>>

    suspend fun getUserInformation(): NetworkResult<PazaramaResponse<ProfileResponse>>

    /**
     * With no arguments for the first two, channelType falls back to CheckoutChannel.PAZARAMA.type
     * and orderId to an empty string. companyType and transactionId have no defaults, so they must
     * be passed even when null.
     */
    suspend fun checkoutDetail(
        channelType: Int = CheckoutChannel.PAZARAMA.type,
        orderId: String = "",
        companyType: Int?,
        transactionId: String?
    ): NetworkResult<PazaramaResponse<CheckoutDetailResponse>>

    /**
     * The star-projected payload means callers can only read the response data as Any?, so they
     * usually care only whether the call succeeded.
     */
    suspend fun basketIdentity(
        req: BasketIdentityRequest
    ): NetworkResult<PazaramaResponse<*>>

    /**
     * The payload type itself is nullable, so a successful result may still carry no delivery
     * points, and callers must check for that.
     */
    suspend fun getDeliveryPoints(
        deliveryPointsRequest: DeliveryPointsRequest
    ): NetworkResult<PazaramaResponse<DeliveryPointsResponse?>>

    suspend fun setDeliveryPoint(
        saveDeliveryPointRequest: SaveDeliveryPointRequest
    ): NetworkResult<PazaramaResponse<*>>

    suspend fun setDeliveryPointBillingAddress(
        deliveryPointBillingAddressRequest: DeliveryPointBillingAddressRequest
    ): NetworkResult<PazaramaResponse<*>>

    /**
     * channelType uses the same default as checkoutDetail, so leaving it out on both keeps the two
     * calls on the same channel.
     */
    suspend fun paymentResult(
        req: PaymentResultRequest, channelType: Int = CheckoutChannel.PAZARAMA.type
    ): NetworkResult<PazaramaResponse<DirectPaymentData>>

    suspend fun tehVerifyOtp(
        req: TehVerifyOtpRequest
    ): NetworkResult<PazaramaResponse<String>>

    /**
     * Accepts a null request, so callers are not forced to build one before calling.
     */
    suspend fun reSendOtpFor3D(
        payment3DOtpRequest: Payment3DOtpRequest?
    ): NetworkResult<PazaramaResponse<*>>

    suspend fun basketAgreement(
        req: BasketAgreementReq,
        channelType: Int,
        orderId: String,
        basketId: String

    ): NetworkResult<PazaramaResponse<String>>

    /**
     * Shares DoPaymentResponse with doDirectPaymentForTEH, so result handling can be reused. Only
     * this variant takes an orderType.
     */
    suspend fun doDirectPayment(
        req: DoPaymentRequest,
        orderType: Int,
        channelType: Int
    ): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    suspend fun doDirectPaymentForTEH(
        req: DoPaymentRequestForTEH,
        channelType: Int
    ): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    /**
     * totalAmount is an Int, so any fractional amount must be converted by the caller first.
     */
    suspend fun getGiftPoint(flag: Boolean, totalAmount: Int): NetworkResult<PazaramaResponse<GiftPointResponse>>

    suspend fun campaignCheck(binNumber: String?): NetworkResult<PazaramaResponse<PointDiscountCampaign>>

    /**
     * The parameter is a whole CustomerAndInstallmentRequest despite its name. The result has the
     * same type as installmentList, so both can feed the same installment display.
     */
    suspend fun getCustomerAndInstallmentInformation(
        postponeEnabled: CustomerAndInstallmentRequest
    ): NetworkResult<PazaramaResponse<InstallmentListResponse>>

    suspend fun checkUserIsbankCard(): NetworkResult<PazaramaResponse<UserIsbankCardResponse>>

    suspend fun tehSendOtp(): NetworkResult<PazaramaResponse<TehSendOtpResponse>>

    /**
     * The payload is a list, which may be empty when no offers come back.
     */
    suspend fun getTehAvkPreOffer(req: PreApprovedOfferRequest): NetworkResult<PazaramaResponse<List<TehAvkInstallmentResponse>>>

    suspend fun getTehAvkPaymentTypes(): NetworkResult<PazaramaResponse<TehAvkPaymentTypesData>>

    suspend fun checkoutBanners(): NetworkResult<PazaramaResponse<List<String>>>

    suspend fun getZIPInstallment(zipInstallmentReq: ZIPInstallmentRequest): NetworkResult<PazaramaResponse<ZIPInstallmentResponse>>

    suspend fun getGuestAgreement(): NetworkResult<PazaramaResponse<List<AgreementLink>>>

    suspend fun agreementItems(id: String): NetworkResult<PazaramaResponse<AgreementItemsResponse>>

    suspend fun getCommunicationAgreement():  NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>>

    /**
     * Returns a list of approval results, one element type per agreement entry, rather than a
     * single status.
     */
    suspend fun approveCommunicationAgreement(
        req: CommunicationAgreementRequest
    ): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>>

}
