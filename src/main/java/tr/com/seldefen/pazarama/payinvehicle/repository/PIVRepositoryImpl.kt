/*
 * Adapts the results of two remote services to the PIVRepository contract for vehicles,
 * transactions, provisions and communication agreements. Calls that return a PazaramaResponse<*>
 * rebuild the service's NetworkResult around the whole response envelope, while typed reads unwrap
 * the envelope to its data field on both the Success and the Failure branch. The communication
 * agreement calls go to pazaramaBFFService unchanged, and every other call goes to pivBffService.
 * The class keeps no state besides the two injected services, so its methods need no call order.
 */
package tr.com.seldefen.pazarama.payinvehicle.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.HasVehicleResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.payinvehicle.api.PIVBffService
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

/**
 * Holds no cache or mutable fields, so each call reaches the network again and two callers never
 * see each other's results through this class.
 */
class PIVRepositoryImpl(
    private val pivBffService: PIVBffService,
    private val pazaramaBFFService: PazaramaBFFService,
) : PIVRepository {

    /**
     * Rebuilds the result instead of returning it as is, keeping the error and the full envelope
     * so that callers read status and messages from the PazaramaResponse itself; the same pattern
     * recurs for cancel, change-default, delete and update.
     */
    override suspend fun addVehicle(requestModel: PzPIVVehicleCreateAndUpdateRequest): NetworkResult<PazaramaResponse<*>> {
        return when (val result = pivBffService.addVehicle(requestModel)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response)
            is NetworkResult.Success -> NetworkResult.Success(result.response)
        }
    }

    /**
     * Forwarded unchanged, so the caller gets the envelope with its List of approval responses and
     * must unwrap data itself, unlike the typed reads below.
     */
    override suspend fun approveCommunicationAgreement(req: CommunicationAgreementRequest): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>> {
        return pazaramaBFFService.approveCommunicationAgreement(req)
    }

    /**
     * Takes no arguments, so which transaction is cancelled is decided entirely by the service
     * call.
     */
    override suspend fun cancelPoasTransaction(): NetworkResult<PazaramaResponse<*>> {
        return when (val result = pivBffService.cancelPoasTransaction()) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response)
            is NetworkResult.Success -> NetworkResult.Success(result.response)
        }
    }

    /**
     * Returns the untyped envelope, so a caller that needs the new default vehicle must reload it,
     * for example through getCompanyVehicles.
     */
    override suspend fun changeDefaultVehicle(carSelectionRequest: ChangeDefaultVehicleRequest): NetworkResult<PazaramaResponse<*>> {
        return when (val result = pivBffService.changeDefaultVehicle(carSelectionRequest)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response)
            is NetworkResult.Success -> NetworkResult.Success(result.response)
        }
    }

    /**
     * Unwraps the envelope: a Success whose envelope has a null data, or a missing response,
     * yields Success(null), so callers must treat the HasVehicleResponse as nullable even on
     * success. On Failure the error is kept and any data in the error body is passed along, which
     * is often null.
     */
    override suspend fun checkVehicleFromMM(companyType: Int): NetworkResult<HasVehicleResponse> {
        return when (val result = pivBffService.checkVehicleFromMM(companyType)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Same envelope-preserving rebuild as addVehicle; the request object is sent as given, with no
     * check here that it names an existing vehicle.
     */
    override suspend fun deleteVehicle(requestModel: DeleteVehicleRequest): NetworkResult<PazaramaResponse<*>> {
        return when (val result = pivBffService.deleteVehicle(requestModel)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response)
            is NetworkResult.Success -> NetworkResult.Success(result.response)
        }
    }

    /**
     * Like approveCommunicationAgreement, it bypasses the result rebuild, so any change to the
     * service's return type reaches callers directly.
     */
    override suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>> {
        return pazaramaBFFService.getCommunicationAgreement()
    }

    /**
     * The companyType is passed straight to the service without checking its range; only the data
     * part of the envelope is returned.
     */
    override suspend fun getCompanyVehicles(companyType: Int): NetworkResult<PzPIVAllVehicleResponse> {
        return when (val result = pivBffService.getCompanyVehicles(companyType)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Takes no input, so every call asks the service for the full fuel-type list again.
     */
    override suspend fun getFuelTypes(): NetworkResult<PzPIVVehicleFuelTypeResponse> {
        return when (val result = pivBffService.getFuelTypes()) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    override suspend fun getPIVHomeData(): NetworkResult<PzPIVHomeResponse> {
        return when (val result = pivBffService.getPIVHomeData()) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Unwrapping drops the envelope's status and message fields, so a caller showing past
     * transactions sees only the error object on Failure.
     */
    override suspend fun getPastTransactions(transactionRequest: PIVTransactionRequest): NetworkResult<PzPIVTransactionsResponse> {
        return when (val result = pivBffService.getPastTransactions(transactionRequest)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * The plate string is sent as given; an empty or blank plate reaches the service unchanged.
     */
    override suspend fun getPlateHistory(plate: String): NetworkResult<PlateStatusResponse> {
        return when (val result = pivBffService.getPlateHistory(plate)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Uses the same request type as updateProvision but returns PzProvisionInfoResponse, not
     * PzProvisionResponse.
     */
    override suspend fun getProvisionInfo(req: PzPIVUpdateProvisionRequest): NetworkResult<PzProvisionInfoResponse> {
        return when (val result = pivBffService.getProvisionInfo(req)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * companyType is nullable and a null is forwarded as null, leaving its meaning to the service.
     */
    override suspend fun getProvisionList(companyType: Int?): NetworkResult<PzProvisionResponse> {
        return when (val result = pivBffService.getProvisionList(companyType)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Both arguments may be null and are forwarded in the same order; for example, (null, null)
     * reaches the service as two nulls.
     */
    override suspend fun getProvisionListWithSelectedVehicle(
        companyType: Int?,
        vehicleId: String?
    ): NetworkResult<PzProvisionResponse> {
        return when (val result = pivBffService.getProvisionListWithSelectedVehicle(companyType, vehicleId)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Shares the request and response types with postUserLastTransaction but calls a different
     * service method, so the two are not interchangeable.
     */
    override suspend fun getTransaction(req: UserLastTransactionRequest?): NetworkResult<PzPIVSearchFuelResponse> {
        return when (val result = pivBffService.getTransaction(req)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * No vehicle id is sent, which distinguishes this from the update variant below that targets
     * one vehicle.
     */
    override suspend fun getVehicleInformationForCreate(): NetworkResult<PzPIVVehicleCreateAndUpdateResponse> {
        return when (val result = pivBffService.getVehicleInformationForCreate()) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * A null vehicleId is forwarded as null; both create and update reads unwrap to
     * PzPIVVehicleCreateAndUpdateResponse.
     */
    override suspend fun getVehicleInformationForUpdate(vehicleId: String?): NetworkResult<PzPIVVehicleCreateAndUpdateResponse> {
        return when (val result = pivBffService.getVehicleInformationForUpdate(vehicleId)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Only brandId is read from the request model, so other fields set on it never reach the
     * service.
     */
    override suspend fun getVehicleModelList(requestModel: PzPIVVehicleModelsRequest): NetworkResult<PzPIVVehicleModelsResponse> {
        val brandId = requestModel.brandId
        return when (val result = pivBffService.getVehicleModels(brandId)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Only modelId is taken from the request, so the year list depends on that single value.
     */
    override suspend fun getVehicleYearList(requestModel: PzPIVVehicleYearsRequest): NetworkResult<PzPIVVehicleYearsResponse> {
        val modelId = requestModel.modelId
        return when (val result = pivBffService.getVehicleYears(modelId)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Maps to the service's postUserLastTransactions; a null request is forwarded as null.
     */
    override suspend fun postUserLastTransaction(req: UserLastTransactionRequest?): NetworkResult<PzPIVSearchFuelResponse> {
        return when (val result = pivBffService.postUserLastTransactions(req)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Returns the provision list type, so a caller can refresh its list from the result without
     * calling getProvisionList again.
     */
    override suspend fun updateProvision(req: PzPIVUpdateProvisionRequest): NetworkResult<PzProvisionResponse> {
        return when (val result = pivBffService.updateProvision(req)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

    /**
     * Shares the request type with addVehicle; only the service method differs, and the full
     * envelope is returned as in the other write calls.
     */
    override suspend fun updateVehicle(requestModel: PzPIVVehicleCreateAndUpdateRequest): NetworkResult<PazaramaResponse<*>> {
        return when (val result = pivBffService.updateVehicle(requestModel)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response)
            is NetworkResult.Success -> NetworkResult.Success(result.response)
        }
    }
}
