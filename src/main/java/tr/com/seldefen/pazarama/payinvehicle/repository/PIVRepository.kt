/*
 * Declares the suspend calls for PIV vehicles, provisions, transactions and the communication
 * agreement, each returning its response wrapped in NetworkResult, so callers run them inside a
 * coroutine and inspect the wrapper for the outcome. The vehicle form draws on several lookup
 * calls (form data, fuel types, years, models) before addVehicle or updateVehicle submits it.
 * Several calls share request or response types, so one model class serves paired operations.
 */
package tr.com.seldefen.pazarama.payinvehicle.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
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
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleModelsRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleModelsResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleYearsRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVVehicleYearsResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionInfoResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionResponse
import tr.com.seldefen.pazarama.payinvehicle.data.entity.UserLastTransactionRequest
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Extends BaseRepository, so implementations must also supply that interface's members.
 */
interface PIVRepository : BaseRepository {

    suspend fun getPIVHomeData(): NetworkResult<PzPIVHomeResponse>

    /**
     * All filtering for the history travels inside the request object; no separate paging or range
     * arguments are passed.
     */
    suspend fun getPastTransactions(
        transactionRequest: PIVTransactionRequest,
    ): NetworkResult<PzPIVTransactionsResponse>

    suspend fun getPlateHistory(
        plate: String
    ): NetworkResult<PlateStatusResponse>

    /**
     * The star-projected PazaramaResponse hides the payload type, so without a cast callers can
     * read only what PazaramaResponse itself exposes; updateVehicle, changeDefaultVehicle,
     * cancelPoasTransaction and deleteVehicle return the same shape.
     */
    suspend fun addVehicle(
        requestModel: PzPIVVehicleCreateAndUpdateRequest
    ): NetworkResult<PazaramaResponse<*>>

    suspend fun checkVehicleFromMM(
        companyType: Int
    ): NetworkResult<HasVehicleResponse>

    suspend fun getProvisionInfo(
        req: PzPIVUpdateProvisionRequest
    ): NetworkResult<PzProvisionInfoResponse>

    suspend fun updateProvision(
        req: PzPIVUpdateProvisionRequest
    ): NetworkResult<PzProvisionResponse>

    /**
     * Unlike checkVehicleFromMM and getCompanyVehicles, companyType is nullable here, so callers
     * may pass null and leave its handling to the implementation.
     */
    suspend fun getProvisionList(
        companyType: Int?
    ): NetworkResult<PzProvisionResponse>

    /**
     * Returns the same PzProvisionResponse type as getProvisionList, adding a vehicle filter; both
     * arguments may be null.
     */
    suspend fun getProvisionListWithSelectedVehicle(
        companyType: Int?,
        vehicleId: String?
    ): NetworkResult<PzProvisionResponse>

    suspend fun getFuelTypes(): NetworkResult<PzPIVVehicleFuelTypeResponse>

    /**
     * Both agreement calls wrap a list in PazaramaResponse, so a successful result can still carry
     * an empty list.
     */
    suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>>

    suspend fun approveCommunicationAgreement(
        req: CommunicationAgreementRequest
    ): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>>

    suspend fun getCompanyVehicles(
        companyType: Int
    ): NetworkResult<PzPIVAllVehicleResponse>

    suspend fun getVehicleInformationForCreate(): NetworkResult<PzPIVVehicleCreateAndUpdateResponse>

    /**
     * Shares its response type with getVehicleInformationForCreate, so one form model serves both
     * the create and update flows; vehicleId may be null.
     */
    suspend fun getVehicleInformationForUpdate(
        vehicleId: String?
    ): NetworkResult<PzPIVVehicleCreateAndUpdateResponse>

    suspend fun getVehicleYearList(
        requestModel: PzPIVVehicleYearsRequest
    ): NetworkResult<PzPIVVehicleYearsResponse>

    suspend fun getVehicleModelList(
        requestModel: PzPIVVehicleModelsRequest
    ): NetworkResult<PzPIVVehicleModelsResponse>

    /**
     * Takes the same request type as addVehicle, so the one form model is submitted both when
     * creating and when updating a vehicle.
     */
    suspend fun updateVehicle(
        requestModel: PzPIVVehicleCreateAndUpdateRequest
    ): NetworkResult<PazaramaResponse<*>>

    suspend fun changeDefaultVehicle(
        carSelectionRequest: ChangeDefaultVehicleRequest
    ): NetworkResult<PazaramaResponse<*>>

    suspend fun cancelPoasTransaction(): NetworkResult<PazaramaResponse<*>>

    /**
     * This call and getTransaction take the same nullable request and return the same
     * PzPIVSearchFuelResponse type.
     */
    suspend fun postUserLastTransaction(req: UserLastTransactionRequest?): NetworkResult<PzPIVSearchFuelResponse>

    suspend fun getTransaction(req: UserLastTransactionRequest?): NetworkResult<PzPIVSearchFuelResponse>

    suspend fun deleteVehicle(
        requestModel: DeleteVehicleRequest
    ): NetworkResult<PazaramaResponse<*>>
}
