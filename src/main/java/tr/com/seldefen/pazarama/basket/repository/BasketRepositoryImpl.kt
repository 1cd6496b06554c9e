/*
 * Provides the basket repository as a thin layer over the BFF service, where each method makes one
 * service call and returns its NetworkResult. Methods that fetch or change the basket's contents
 * (details, quantity, deleting items, adding an item) also tell a basket-item-count publisher that
 * the count may have changed. That notice is sent after the call returns, whether it succeeded or
 * failed. The insurance, selection and customer-level methods rebuild the result with the same
 * Failure or Success case and error, sometimes narrowing the payload to a single field.
 */
package tr.com.seldefen.pazarama.basket.repository

import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeleteBasketItemsAllRequest
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InsuranceRequest
import tr.com.seldefen.pazarama.network.request.PostBasketDeliveryInfoItemRequest
import tr.com.seldefen.pazarama.network.request.PostBasketDiscountCouponRequest
import tr.com.seldefen.pazarama.network.request.PostBasketItemDeliveryRequest
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.BasketDetailsResponse
import tr.com.seldefen.pazarama.network.response.BasketMernis
import tr.com.seldefen.pazarama.network.response.BasketSelectRequestBody
import tr.com.seldefen.pazarama.network.response.CustomerLevels
import tr.com.seldefen.pazarama.network.response.DeleteInsuranceRequest
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PostBasketDiscountCouponResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.repository.BasketRepository

class BasketRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : BasketRepository {

    /**
     * Resolved from the global Koin container when the repository is constructed, so a binding for
     * this contract must already be registered, otherwise Koin throws during construction.
     */
    private val basketItemCountPublisher: BasketItemCountPublisherContract =
        KoinJavaComponent.getKoin().get()

    /**
     * Packs the four arguments into one request body in constructor order; unlike the
     * item-changing calls below, this does not notify the count publisher.
     */
    override suspend fun updateBasketItemDeliveryOption(
        basketItemId: String,
        deliveryType: Int,
        deliveryCompanyId: String,
        deliveryInfo: ArrayList<PostBasketDeliveryInfoItemRequest>
    ): NetworkResult<PazaramaResponse<*>> =
        pazaramaBFFService.postBasketItemDelivery(
            PostBasketItemDeliveryRequest(basketItemId, deliveryType, deliveryCompanyId, deliveryInfo)
        )

    /**
     * Returns the server's count as is and sends no count notification.
     */
    override suspend fun getBasketItemsCount(): NetworkResult<PazaramaResponse<Int>> =
        pazaramaBFFService.getBasketItemsCount()

    override suspend fun getDetails(): NetworkResult<PazaramaResponse<BasketDetailsResponse>> =
        pazaramaBFFService.getBasket().also {
            // Runs inside also, so it fires for Success and Failure alike and the original result
            // is still returned unchanged.
            basketItemCountPublisher.notifyCountMayChanged()
        }

    /**
     * A null request, or any null field in it, becomes an empty value through orEmpty, so the
     * service never receives null. For example, a request with only productId set sends empty
     * category, seller and insurance values. The result is rewrapped with the same error and
     * response.
     */
    override suspend fun getInsurance(insuranceRequest: InsuranceRequest?): NetworkResult<PazaramaResponse<InsuranceResponse>> =
        when (val result = pazaramaBFFService.getInsurance(
            insuranceRequest?.categoryId.orEmpty(),
            insuranceRequest?.productId.orEmpty(),
            insuranceRequest?.sellerId.orEmpty(),
            insuranceRequest?.insuranceIds.orEmpty()
        )) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response)
            is NetworkResult.Success -> NetworkResult.Success(result.response)
        }

    override suspend fun postBasketDiscountCoupon(
        code: String,
        email: String
    ): NetworkResult<PazaramaResponse<PostBasketDiscountCouponResponse>> =
        pazaramaBFFService.postBasketDiscountCoupon(PostBasketDiscountCouponRequest(code, email))

    /**
     * The nullable request is passed straight to the service; the rewrap keeps the whole response
     * rather than narrowing it.
     */
    override suspend fun getInsuranceItem(insuranceRequest: InsuranceProductRequest?): NetworkResult<PazaramaResponse<EmptyResponse>>? =
        when (val result = pazaramaBFFService.getInsuranceItem(insuranceRequest)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response)
            is NetworkResult.Success -> NetworkResult.Success(result.response)
        }

    override suspend fun updateQuantity(
        basketItemId: String,
        quantity: Int
    ): NetworkResult<PazaramaResponse<*>> =
        pazaramaBFFService.putBasketItemQuantity(basketItemId, quantity).also {
            basketItemCountPublisher.notifyCountMayChanged()
        }

    /**
     * Both branches keep only the response's data, so a missing body or data field yields a result
     * carrying null.
     */
    override suspend fun deleteInsurance(deleteInsuranceRequest: DeleteInsuranceRequest): NetworkResult<*>? =
        when (val result = pazaramaBFFService.deleteInsurance(deleteInsuranceRequest)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }

    /**
     * The return type is inferred from the service call, and the count notice follows the deletion
     * whatever its outcome.
     */
    override suspend fun deleteItems(basketItemId: String) =
        pazaramaBFFService.deleteBasketItem(basketItemId).also {
            basketItemCountPublisher.notifyCountMayChanged()
        }

    /**
     * A null id list is placed into the request body unchanged rather than replaced with an empty
     * list.
     */
    override suspend fun deleteBasketItemsAll(basketItemIdList: ArrayList<String>?): NetworkResult<PazaramaResponse<*>> =
        pazaramaBFFService.deleteBasketItemsAll(DeleteBasketItemsAllRequest(basketItemIdList)).also {
            basketItemCountPublisher.notifyCountMayChanged()
        }

    /**
     * Adding an item posts the request, then notifies the publisher before returning the service
     * result.
     */
    override suspend fun createBasket(request: PostBasketItemRequest): NetworkResult<PazaramaResponse<OrderProduct>> {
        return pazaramaBFFService.postBasketItem(request).also {
            basketItemCountPublisher.notifyCountMayChanged()
        }
    }

    override suspend fun getMernis(basketMernis: BasketMernis): NetworkResult<PazaramaResponse<*>> =
        pazaramaBFFService.basketMernis(basketMernis)

    override suspend fun getIdentity(basketMernis: BasketMernis): NetworkResult<PazaramaResponse<*>> =
        pazaramaBFFService.basketIdentity(basketMernis)

    /**
     * Narrows the response to its success flag; a missing body gives null, not false.
     */
    override suspend fun basketSelectUpdate(basketSelectRequestBody: BasketSelectRequestBody): NetworkResult<Boolean> =
        when (val result = pazaramaBFFService.basketSelectUpdate(basketSelectRequestBody)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.success)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.success)
        }

    /**
     * Unwraps the response's data into CustomerLevels for both cases, so failures may still carry
     * data the server sent.
     */
    override suspend fun customerLevels(): NetworkResult<CustomerLevels> =
        when (val result = pazaramaBFFService.getCustomerLevels()) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
}
