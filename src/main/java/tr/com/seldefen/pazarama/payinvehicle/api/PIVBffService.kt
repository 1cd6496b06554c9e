package tr.com.seldefen.pazarama.payinvehicle.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.HasVehicleResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.ChangeDefaultVehicleRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.DeleteVehicleRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PIVTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PlateStatusResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVAllVehicleResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVHomeResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVSearchFuelResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVTransactionsResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVUpdateProvisionRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleCreateAndUpdateRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleCreateAndUpdateResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleFuelTypeResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleModelsResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleYearsResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionInfoResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.UserLastTransactionRequest

/**
 * Pay-in-vehicle BFF calls (vehicles, fuel stations, provisions, transactions), on the BFF
 * Retrofit. The paths that the network interceptors list (ApiExclusions) are those; the others
 * follow their pattern.
 */
interface PIVBffService {
    @GET("/v2/me/common/pivHome")
    suspend fun getPIVHomeData(): NetworkResult<PazaramaResponse<PzPIVHomeResponse>>

    @GET("/v2/me/common/user/hasVehicle")
    suspend fun checkVehicleFromMM(@Query("companyType") companyType: Int): NetworkResult<PazaramaResponse<HasVehicleResponse>>

    @GET("/v2/me/common/user/vehicles")
    suspend fun getCompanyVehicles(@Query("companyType") companyType: Int): NetworkResult<PazaramaResponse<PzPIVAllVehicleResponse>>

    @GET("/v2/me/common/user/plateHistory")
    suspend fun getPlateHistory(@Query("plate") plate: String): NetworkResult<PazaramaResponse<PlateStatusResponse>>

    @GET("/v2/me/common/vehicleInformation")
    suspend fun getVehicleInformationForCreate(): NetworkResult<PazaramaResponse<PzPIVVehicleCreateAndUpdateResponse>>

    @GET("/v2/me/common/vehicleInformation")
    suspend fun getVehicleInformationForUpdate(@Query("vehicleId") vehicleId: String?): NetworkResult<PazaramaResponse<PzPIVVehicleCreateAndUpdateResponse>>

    @GET("/v2/me/common/vehicleModels")
    suspend fun getVehicleModels(@Query("brandId") brandId: String?): NetworkResult<PazaramaResponse<PzPIVVehicleModelsResponse>>

    @GET("/v2/me/common/vehicleYears")
    suspend fun getVehicleYears(@Query("modelId") modelId: String?): NetworkResult<PazaramaResponse<PzPIVVehicleYearsResponse>>

    @GET("/v2/doldurgec/getFuelTypeList")
    suspend fun getFuelTypes(): NetworkResult<PazaramaResponse<PzPIVVehicleFuelTypeResponse>>

    @POST("/v2/me/common/user/vehicle")
    suspend fun addVehicle(@Body requestModel: PzPIVVehicleCreateAndUpdateRequest): NetworkResult<PazaramaResponse<Any>>

    @PUT("/v2/me/common/user/vehicle")
    suspend fun updateVehicle(@Body requestModel: PzPIVVehicleCreateAndUpdateRequest): NetworkResult<PazaramaResponse<Any>>

    @HTTP(method = "DELETE", path = "/v2/me/common/user/vehicle", hasBody = true)
    suspend fun deleteVehicle(@Body requestModel: DeleteVehicleRequest): NetworkResult<PazaramaResponse<Any>>

    @PUT("/v2/me/common/user/vehicle/default")
    suspend fun changeDefaultVehicle(@Body request: ChangeDefaultVehicleRequest): NetworkResult<PazaramaResponse<Any>>

    @POST("/v2/me/common/transactionHistory")
    suspend fun getPastTransactions(@Body request: PIVTransactionRequest): NetworkResult<PazaramaResponse<PzPIVTransactionsResponse>>

    @POST("/v2/me/user/transaction/getTransaction")
    suspend fun getTransaction(@Body request: UserLastTransactionRequest?): NetworkResult<PazaramaResponse<PzPIVSearchFuelResponse>>

    @POST("/v2/me/user/transaction/getUserLastTransaction")
    suspend fun postUserLastTransactions(@Body request: UserLastTransactionRequest?): NetworkResult<PazaramaResponse<PzPIVSearchFuelResponse>>

    @POST("/v2/me/common/poas/cancelTransaction")
    suspend fun cancelPoasTransaction(): NetworkResult<PazaramaResponse<Any>>

    @GET("/v2/me/poas/provisionList")
    suspend fun getProvisionList(@Query("companyType") companyType: Int?): NetworkResult<PazaramaResponse<PzProvisionResponse>>

    @GET("/v2/me/poas/provisionList")
    suspend fun getProvisionListWithSelectedVehicle(
        @Query("companyType") companyType: Int?,
        @Query("vehicleId") vehicleId: String?
    ): NetworkResult<PazaramaResponse<PzProvisionResponse>>

    @POST("/v2/me/poas/provisionInfo")
    suspend fun getProvisionInfo(@Body request: PzPIVUpdateProvisionRequest): NetworkResult<PazaramaResponse<PzProvisionInfoResponse>>

    @POST("/v2/me/poas/updateProvision")
    suspend fun updateProvision(@Body request: PzPIVUpdateProvisionRequest): NetworkResult<PazaramaResponse<PzProvisionResponse>>
}
