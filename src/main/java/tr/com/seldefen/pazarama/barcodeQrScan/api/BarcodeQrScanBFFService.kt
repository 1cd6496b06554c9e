package tr.com.seldefen.pazarama.barcodeQrScan.api

import retrofit2.http.Body
import retrofit2.http.POST
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.GroupCodesByImageRequest
import tr.com.seldefen.pazarama.network.response.GroupCodesByImageResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * The BFF endpoint that finds the product groups in a photo.
 */
interface BarcodeQrScanBFFService {
    @POST("/v2/product/getGroupCodesByImage")
    suspend fun getGroupCodesByImage(
        @Body req: GroupCodesByImageRequest
    ): NetworkResult<PazaramaResponse<GroupCodesByImageResponse>>
}
