package tr.com.seldefen.pazarama.haso.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tr.com.seldefen.pazarama.haso.data.HasoDoPayment3DResultRequestItem
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.InstallmentCardInformationResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * Haso wallet calls: the 3D payment result and the installment card of an order.
 */
interface HasoService {

    @POST("/Wallet/payment/payment-result")
    suspend fun hasoDoPaymentResult(@Body request: HasoDoPayment3DResultRequestItem): NetworkResult<PazaramaResponse<HasoDoPayment3DResultRequestItem>>

    @GET("/Wallet/installment-card/{orderNumber}")
    suspend fun getInstallmentCardInfo(@Path("orderNumber") orderNumber: String): NetworkResult<PazaramaResponse<InstallmentCardInformationResponse>>
}
