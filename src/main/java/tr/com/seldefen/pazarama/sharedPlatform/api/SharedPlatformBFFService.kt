/*
 * Declares Retrofit suspend endpoints for the adult-content flow. They read the user's adult info
 * and customer-info event, fetch the agreement list, and post an updated AdultInfoModel. Every
 * call wraps a PazaramaResponse in a NetworkResult, so callers handle transport failure separately
 * from the response payload.
 */
package tr.com.seldefen.pazarama.sharedPlatform.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AdultInfoModel
import tr.com.seldefen.pazarama.network.response.CustomerInfoEventResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzAgreement

interface SharedPlatformBFFService {
    /**
     * Reads the adult info from the all-info endpoint; both the result type and the agreement list
     * below are nullable inside the wrapper.
     */
    @GET("/v2/me/info/getAllInfo")
    suspend fun isUserAdult(): NetworkResult<PazaramaResponse<AdultInfoModel>?>

    @GET("/v2/me/info/getCustomerInfoEvent")
    suspend fun getCustomerInfoEvent(): NetworkResult<PazaramaResponse<CustomerInfoEventResponse>>

    /**
     * The agreement request always carries fixed channel and company header values.
     */
    @GET("/v2/agreement/getClientList")
    @Headers(
        "X-ChannelCode: 18",
        "X-CompanyCode: 1"
    )
    suspend fun getAdultAgreement(): NetworkResult<PazaramaResponse<List<PzAgreement>?>>

    @POST("/v2/me/info/updateIsAdultInfo")
    suspend fun updateIsAdultInfo(@Body requestBody: AdultInfoModel): NetworkResult<PazaramaResponse<String?>>
}
