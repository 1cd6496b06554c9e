/*
 * Routes checkout and payment calls from the app to the single PazaramaBFFService it is built
 * with, and keeps no other state. Most methods forward their arguments unchanged, and a few wrap
 * loose values into a request object. The methods that take a channelType compare it against
 * CheckoutChannel types in a fixed order, and the first match picks the endpoint. Any value that
 * matches none of them falls through to the general endpoint, so an unknown channel is never
 * rejected here.
 */
package tr.com.seldefen.pazarama.checkout.repository

import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.CustomerAndInstallmentRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointBillingAddressRequest
import tr.com.seldefen.pazarama.network.request.DeliveryPointsRequest
import tr.com.seldefen.pazarama.network.request.GasStationInstallmentRequest
import tr.com.seldefen.pazarama.network.request.GiftPointFlagRequest
import tr.com.seldefen.pazarama.network.request.InstallmentRequest
import tr.com.seldefen.pazarama.network.request.MarketInstallmentRequest
import tr.com.seldefen.pazarama.network.request.PreApprovedOfferRequest
import tr.com.seldefen.pazarama.network.request.SaveDeliveryPointRequest
import tr.com.seldefen.pazarama.network.request.TehVerifyOtpRequest
import tr.com.seldefen.pazarama.network.request.ZIPInstallmentRequest
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.BasketIdentityRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentRequestForTEH
import tr.com.seldefen.pazarama.network.response.Payment3DOtpRequest
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Each override's return type is inferred from the service call it makes. For branching methods,
 * every branch's result must fit the type declared in PaymentSummaryRepository.
 */
class PaymentSummaryRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : PaymentSummaryRepository {

    /**
     * Only the PAY_IN_VEHICLE branch forwards companyType and transactionId, and they are passed
     * through even when null. Every other channel gets the argument-less checkoutDetail call.
     */
    override suspend fun checkoutDetail(
        channelType: Int, orderId: String, companyType: Int?, transactionId: String?
    ) = if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type)
        pazaramaBFFService.getPIVCheckout(companyType, transactionId)
    else
        pazaramaBFFService.checkoutDetail()


    override suspend fun checkoutBanners() = pazaramaBFFService.checkoutBanners()

    /**
     * Always calls the endpoint that takes an installment type, whatever the channel. A null
     * installmentType is passed on as null.
     */
    override suspend fun installmentAfterPointUsed(
        paymentType: Int,
        binNumber: String,
        usedAmountInt: Int,
        installmentType: Int?,
        runPointCampaigns: Boolean
    ) = pazaramaBFFService.installmentAfterPointUsedWithInstallmentType(
        paymentType, binNumber, usedAmountInt, installmentType, runPointCampaigns
    )

    /**
     * Each branch sends a different subset of the inputs. LOTTERY sends orderId but no expiry
     * date, basketId or runPointCampaigns. MARKET sends basketId and usedAmountInt. The default
     * sends the expiry date and runPointCampaigns but no amount. For example, a channelType
     * matching none of the three checked types reaches installmentV2.
     */
    override suspend fun installmentList(
        paymentType: Int,
        basketId: String?,
        cardNumber: String,
        channelType: Int,
        orderId: String,
        usedAmountInt: Int,
        expMonth: String, expYear: String, runPointCampaigns: Boolean
    ) = if (channelType == CheckoutChannel.LOTTERY.type)
        /**
         * Arguments go to the lottery endpoint positionally, so their order must match the service
         * signature.
         */
        pazaramaBFFService.installmentsLottery(paymentType, cardNumber, orderId, usedAmountInt)
    else if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type)
        /**
         * take(6) returns the whole string when cardNumber is shorter than six characters, and it
         * does not throw.
         */
        pazaramaBFFService.gasStationInstallments(
            GasStationInstallmentRequest(
                paymentType,
                // only the first six digits (the BIN) are sent
                cardNumber.take(6)
            )
        )
    else if (channelType == CheckoutChannel.MARKET.type) {
        // Unlike PAY_IN_VEHICLE, the whole cardNumber goes in creditCardNumber here.
        pazaramaBFFService.getMarketInstallement(
            MarketInstallmentRequest(
                basketId = basketId,
                paymentType = paymentType,
                creditCardNumber = cardNumber,
                expMonth = expMonth,
                expYear = expYear,
                usedAmount = usedAmountInt
            )
        )
    }
    else
        pazaramaBFFService.installmentV2(
            InstallmentRequest(
                paymentType, cardNumber, expMonth, expYear, runPointCampaigns
            )
        )

    /**
     * The whole request object is forwarded unchanged, despite the parameter's name.
     */
    override suspend fun getCustomerAndInstallmentInformation(postponeEnabled: CustomerAndInstallmentRequest) =
        pazaramaBFFService.getCustomerAndInstallmentInformation(postponeEnabled)

    /**
     * Both values are placed positionally into GiftPointFlagRequest, so flag must stay first and
     * totalAmount second.
     */
    override suspend fun getGiftPoint(flag: Boolean, totalAmount: Int) =
        pazaramaBFFService.getGiftPoint(
            GiftPointFlagRequest(
                flag,
                totalAmount
            )
        )

    /**
     * orderType is used only by the default endpoint. The lottery and gas-station endpoints
     * receive just the request.
     */
    override suspend fun doDirectPayment(
        req: DoPaymentRequest,
        orderType: Int,
        channelType: Int
    ) = if (channelType == CheckoutChannel.LOTTERY.type)
        pazaramaBFFService.doLotteryDirectPayment(req)
    else if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type)
        pazaramaBFFService.doDirectPaymentForGasStation(req)
    else
        pazaramaBFFService.doDirectPayment(orderType, req)

    /**
     * The TEH variant has the same three-way split with no MARKET branch, so a MARKET channel uses
     * the general doDirectPaymentForTEH endpoint.
     */
    override suspend fun doDirectPaymentForTEH(
        req: DoPaymentRequestForTEH,
        channelType: Int
    ) = if (channelType == CheckoutChannel.LOTTERY.type)
        pazaramaBFFService.doLotteryDirectPaymentForTEH(req)
    else if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type)
        pazaramaBFFService.doDirectPaymentForGasStationForTEH(req)
    else
        pazaramaBFFService.doDirectPaymentForTEH(req)

    override suspend fun pegasusUserCheck() = pazaramaBFFService.pegasusUserCheck()

    override suspend fun basketIdentity(req: BasketIdentityRequest) =
        pazaramaBFFService.basketIdentity(req)

    override suspend fun getTehAvkPreOffer(req: PreApprovedOfferRequest) =
        pazaramaBFFService.getTehAvkPreOffer(req)

    override suspend fun getTehAvkPaymentTypes() = pazaramaBFFService.getTehAvkPaymentTypes()

    override suspend fun checkUserIsbankCard() = pazaramaBFFService.checkUserIsbankCard()

    /**
     * User information comes from the profile endpoint.
     */
    override suspend fun getUserInformation() = pazaramaBFFService.getMyProfile()

    /**
     * A null binNumber is forwarded as is.
     */
    override suspend fun campaignCheck(binNumber: String?) =
        pazaramaBFFService.campaignCheck(binNumber)

    override suspend fun getZIPInstallment(zipInstallmentReq: ZIPInstallmentRequest) =
        pazaramaBFFService.getZipInstallment(zipInstallmentReq)

    override suspend fun getGuestAgreement() = pazaramaBFFService.getGuestAgreement()
    /**
     * This agreement is fetched without arguments. Approval goes through
     * approveCommunicationAgreement with a request body.
     */
    override suspend fun getCommunicationAgreement() =
        pazaramaBFFService.getCommunicationAgreement()

    /**
     * This is the widest dispatch in the class, and the only one that gives PAZARAMA_PLUS its own
     * endpoint. The checks run in order, so a channel type is matched by the first branch that
     * equals it.
     */
    override suspend fun paymentResult(req: PaymentResultRequest, channelType: Int) =
        if (channelType == CheckoutChannel.LOTTERY.type)
            pazaramaBFFService.lotteryPaymentResult(req)
        else if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type)
            pazaramaBFFService.gasStationPaymentResult(req)
        else if (channelType == CheckoutChannel.PAZARAMA_PLUS.type)
            pazaramaBFFService.plusPaymentResult(req)
        else if (channelType == CheckoutChannel.MARKET.type)
            pazaramaBFFService.marketPaymentResult(req)
        else
            pazaramaBFFService.paymentResult(req)

    override suspend fun setDeliveryPoint(saveDeliveryPointRequest: SaveDeliveryPointRequest) =
        pazaramaBFFService.setDeliveryPoint(saveDeliveryPointRequest)

    override suspend fun setDeliveryPointBillingAddress(deliveryPointBillingAddressRequest: DeliveryPointBillingAddressRequest) =
        pazaramaBFFService.setDeliveryPointBillingAddress(deliveryPointBillingAddressRequest)

    /**
     * The two branches read different fields. LOTTERY sends the basketId argument and ignores
     * req.postponeEnable, while every other channel sends req.postponeEnable and ignores basketId.
     * The fields shared by both are passed in the same order: agreementType, paymentType and
     * installmentCount.
     */
    override suspend fun basketAgreement(
        req: BasketAgreementReq,
        channelType: Int, orderId: String, basketId: String
    ) = if (channelType == CheckoutChannel.LOTTERY.type)
        pazaramaBFFService.lotteryAgreement(
            req.agreementType, req.paymentType,
            req.installmentCount, basketId
        )
    else
        pazaramaBFFService.basketAgreement(
            req.agreementType, req.paymentType,
            req.installmentCount, req.postponeEnable
        )


    /**
     * The request may be null, and it is forwarded without a check.
     */
    override suspend fun reSendOtpFor3D(payment3DOtpRequest: Payment3DOtpRequest?) =
        pazaramaBFFService.reSendOtpFor3D(payment3DOtpRequest)

    override suspend fun getDeliveryPoints(deliveryPointsRequest: DeliveryPointsRequest) =
        pazaramaBFFService.getDeliveryPoints(deliveryPointsRequest)


    override suspend fun approveCommunicationAgreement(req: CommunicationAgreementRequest) =
        pazaramaBFFService.approveCommunicationAgreement(req)

    /**
     * tehSendOtp takes no arguments. The code it triggers is then checked by tehVerifyOtp with a
     * TehVerifyOtpRequest.
     */
    override suspend fun tehSendOtp() = pazaramaBFFService.tehSendOtp()

    override suspend fun tehVerifyOtp(req: TehVerifyOtpRequest) =
        pazaramaBFFService.tehVerifyOtp(req)

    /**
     * The id string is passed straight to the service.
     */
    override suspend fun agreementItems(id: String) =
        pazaramaBFFService.agreementItems(id)
}
