package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InsuranceRequest
import tr.com.seldefen.pazarama.network.request.PostBasketDeliveryInfoItemRequest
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

interface BasketRepository {
    suspend fun updateBasketItemDeliveryOption( basketItemId: String, deliveryType: Int, deliveryCompanyId: String, deliveryInfo: ArrayList<PostBasketDeliveryInfoItemRequest> ): NetworkResult<PazaramaResponse<*>>
    suspend fun getBasketItemsCount(): NetworkResult<PazaramaResponse<Int>>
    suspend fun getDetails(): NetworkResult<PazaramaResponse<BasketDetailsResponse>>
    suspend fun getInsurance(insuranceRequest: InsuranceRequest?): NetworkResult<PazaramaResponse<InsuranceResponse>>
    suspend fun postBasketDiscountCoupon( code: String, email: String ): NetworkResult<PazaramaResponse<PostBasketDiscountCouponResponse>>
    suspend fun getInsuranceItem(insuranceRequest: InsuranceProductRequest?): NetworkResult<PazaramaResponse<EmptyResponse>>?
    suspend fun updateQuantity( basketItemId: String, quantity: Int ): NetworkResult<PazaramaResponse<*>>
    suspend fun deleteInsurance(deleteInsuranceRequest: DeleteInsuranceRequest): NetworkResult<*>?
    suspend fun deleteItems(basketItemId: String): NetworkResult<out PazaramaResponse<*>>?
    suspend fun deleteBasketItemsAll(basketItemIdList: ArrayList<String>?): NetworkResult<PazaramaResponse<*>>
    suspend fun createBasket(request: PostBasketItemRequest): NetworkResult<PazaramaResponse<OrderProduct>>
    suspend fun getMernis(basketMernis: BasketMernis): NetworkResult<PazaramaResponse<*>>
    suspend fun getIdentity(basketMernis: BasketMernis): NetworkResult<PazaramaResponse<*>>
    suspend fun basketSelectUpdate(basketSelectRequestBody: BasketSelectRequestBody): NetworkResult<Boolean>
    suspend fun customerLevels(): NetworkResult<CustomerLevels>
}
