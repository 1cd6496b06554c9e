package tr.com.seldefen.pazarama.haso.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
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
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PinCodeRequest
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.network.response.UserHasoInfo

/**
 * Haso (shopping credit) calls of the shop's BFF: agreements, limit inquiry with its pin code,
 * installment list and detail, installment payment and the card tied to an order.
 */
interface HasoBFFService {

    @GET("/v2/me/api/HASO/agreements")
    suspend fun getAgreementsForHaso(): NetworkResult<PazaramaResponse<List<PzAgreement>>>

    @POST("/v2/me/api/HASO/agreements/approve")
    suspend fun approveAgreementsForHaso(@Body request: SignUpAgreementsRequest): NetworkResult<PazaramaResponse<Any>>

    @POST("/v2/me/api/HASO/limit/checkCode")
    suspend fun checkCodeForCustomerLimit(@Body request: PinCodeRequest): NetworkResult<PazaramaResponse<HasoLimitInfoResponse>>

    @POST("/v2/me/api/HASO/authInfo")
    suspend fun sendAuthInfo(@Body request: WalletApprovedAgreementsRequest): NetworkResult<PazaramaResponse<Any>>

    @POST("/v2/me/api/HASO/limit/resendCode")
    suspend fun resendPinCode(): NetworkResult<PazaramaResponse<Any>>

    @GET("/v2/me/api/HASO/limit")
    suspend fun checkHasoLimitInfo(): NetworkResult<PazaramaResponse<HasoLimitInfoResponse>>

    @POST("/v2/me/api/HASO/installments")
    suspend fun getOrderInstallmentListOrDetail(@Body request: HasoOrderInstallmentListOrDetailRequest): NetworkResult<PazaramaResponse<HasoInstallmentResponse>>

    @GET("/v2/me/api/HASO/userInfo")
    suspend fun getHasoUserInfo(): NetworkResult<PazaramaResponse<UserHasoInfo>>

    @POST("/v2/me/api/HASO/installments/payment")
    suspend fun doPaymentForHasoInstallment(@Body request: DoPaymentRequest): NetworkResult<PazaramaResponse<DoPaymentResponse>>

    @GET("/v2/me/api/HASO/order/{orderNumber}/card")
    suspend fun getCreditCardInfoByOrderNumber(@Path("orderNumber") orderNumber: String): NetworkResult<PazaramaResponse<CardObject>>

    @POST("/v2/me/api/HASO/order/card")
    suspend fun updateInstallmentCard(@Body request: UpdateInstallmentCardRequest): NetworkResult<PazaramaResponse<Any>>
}
