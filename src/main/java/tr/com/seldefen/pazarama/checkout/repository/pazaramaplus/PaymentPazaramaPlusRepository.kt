package tr.com.seldefen.pazarama.checkout.repository.pazaramaplus

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.SaveAddressRequest
import tr.com.seldefen.pazarama.network.request.SubscriptionCheckoutRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.BasketAgreementReq
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.network.response.DoPaymentRequest
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The calls of the Pazarama Plus subscription checkout: its checkout detail, the billing address,
 * the agreement text, the payment and the screen's CMS content.
 */
interface PaymentPazaramaPlusRepository : BaseRepository {
    suspend fun subscriptionCheckout(req: SubscriptionCheckoutRequest): NetworkResult<PazaramaResponse<CheckoutDetailResponse>>
    suspend fun updateBasketAddress(req: SaveAddressRequest): NetworkResult<PazaramaResponse<*>>
    suspend fun getAddressList(): NetworkResult<PazaramaResponse<ArrayList<AddressObj>>>
    suspend fun updateDefaultAddress(req: AddressObj): NetworkResult<PazaramaResponse<AddressObj>>
    suspend fun basketAgreement(
        req: BasketAgreementReq,
        channelType: Int,
        orderId: String,
        basketId: String
    ): NetworkResult<PazaramaResponse<String>>
    suspend fun doDirectPaymentForPlus(req: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponse>>
    suspend fun getCmsData(contentName: String?, channelCode: Int): NetworkResult<PazaramaResponse<CmsResponseModel>>
}
