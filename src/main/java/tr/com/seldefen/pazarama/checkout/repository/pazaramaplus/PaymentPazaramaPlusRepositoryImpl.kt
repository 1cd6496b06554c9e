package tr.com.seldefen.pazarama.checkout.repository.pazaramaplus

import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SubscriptionCheckoutRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class PaymentPazaramaPlusRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : PaymentPazaramaPlusRepository {

    override suspend fun subscriptionCheckout(req: SubscriptionCheckoutRequest) =
        pazaramaBFFService.subscriptionCheckout(req)

    override suspend fun updateBasketAddress(req: SaveAddressRequest): NetworkResult<PazaramaResponse<*>> =
        pazaramaBFFService.saveSelectedAddress(req)

    override suspend fun getAddressList() = pazaramaBFFService.getAddresses()

    override suspend fun updateDefaultAddress(req: AddressObj) = pazaramaBFFService.updateDefaultAddress(req)

    /**
     * Routed like the other checkouts: a lottery basket has its own agreement call, every other
     * channel asks for the basket agreement.
     */
    override suspend fun basketAgreement(
        req: BasketAgreementReq,
        channelType: Int,
        orderId: String,
        basketId: String
    ) = if (channelType == CheckoutChannel.LOTTERY.type)
        pazaramaBFFService.lotteryAgreement(req.agreementType, req.paymentType, req.installmentCount, basketId)
    else
        pazaramaBFFService.basketAgreement(req.agreementType, req.paymentType, req.installmentCount, req.postponeEnable)

    override suspend fun doDirectPaymentForPlus(req: DoPaymentRequest) = pazaramaBFFService.doDirectPaymentForPlus(req)

    override suspend fun getCmsData(contentName: String?, channelCode: Int) =
        pazaramaBFFService.getCmsData(contentName, channelCode)
}
