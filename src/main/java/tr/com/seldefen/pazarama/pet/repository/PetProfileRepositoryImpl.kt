package tr.com.seldefen.pazarama.pet.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CommunicationAgreementRequest
import tr.com.seldefen.pazarama.network.request.DeletePetRequest
import tr.com.seldefen.pazarama.network.request.PetHairdresserRecordRequest
import tr.com.seldefen.pazarama.network.request.PetMedicalRecordRequest
import tr.com.seldefen.pazarama.network.request.PetVaccinationRecordRequest
import tr.com.seldefen.pazarama.network.request.UpdatePetRequest
import tr.com.seldefen.pazarama.network.response.ApproveCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.GetCommunicationAgreementResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PetDetailsResponse
import tr.com.seldefen.pazarama.network.response.PetFilterProcessObj
import tr.com.seldefen.pazarama.network.response.PetHairdresserRecordResponse
import tr.com.seldefen.pazarama.network.response.PetInfoResponse
import tr.com.seldefen.pazarama.network.response.PetMedicalRecordResponse
import tr.com.seldefen.pazarama.network.response.PetProfileResponse
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordListResponse
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.pet.api.PetBFFService

/**
 * Pet calls go to PetBFFService; only the communication agreement calls go to
 * PazaramaBFFService, like PIVRepositoryImpl.
 */
class PetProfileRepositoryImpl(
    private val petBFFService: PetBFFService,
    private val pazaramaBFFService: PazaramaBFFService
) : PetProfileRepository {

    override suspend fun getPetInfo(): NetworkResult<PazaramaResponse<PetInfoResponse>> =
        petBFFService.getPetInfo()

    override suspend fun getUserPet(petId: String): NetworkResult<PazaramaResponse<PetProfileResponse>> =
        petBFFService.getUserPet(petId)

    override suspend fun getPetDetails(petId: String): NetworkResult<PetDetailsResponse> {
        return when (val result = petBFFService.getPetDetails(petId)) {
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(result.error, result.response?.data)
        }
    }

    override suspend fun updatePet(req: UpdatePetRequest): NetworkResult<PazaramaResponse<PetDetailsResponse>> =
        petBFFService.updatePet(req)

    override suspend fun deletePet(req: DeletePetRequest): NetworkResult<PazaramaResponse<*>> =
        petBFFService.deletePet(req)

    override suspend fun getFoodPreferenceEsData(url: String, show: String): NetworkResult<PazaramaResponse<PetFilterProcessObj>> =
        petBFFService.getFoodPreferenceEsData(url, show)

    override suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>> =
        pazaramaBFFService.getCommunicationAgreement()

    override suspend fun approveCommunicationAgreement(
        req: CommunicationAgreementRequest
    ): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>> =
        pazaramaBFFService.approveCommunicationAgreement(req)

    override suspend fun getPetHairdresserRecord(id: String?): NetworkResult<PazaramaResponse<PetHairdresserRecordResponse>> =
        petBFFService.getPetHairdresserRecord(id)

    override suspend fun createPetHairdresserRecord(req: PetHairdresserRecordRequest): NetworkResult<PazaramaResponse<PetHairdresserRecordResponse>> =
        petBFFService.createPetHairdresserRecord(req)

    override suspend fun updatePetHairdresserRecord(req: PetHairdresserRecordRequest): NetworkResult<PazaramaResponse<*>> =
        petBFFService.updatePetHairdresserRecord(req)

    override suspend fun getPetMedicalRecord(id: String?): NetworkResult<PazaramaResponse<PetMedicalRecordResponse>> =
        petBFFService.getPetMedicalRecord(id)

    override suspend fun createPetMedicalRecord(req: PetMedicalRecordRequest): NetworkResult<PazaramaResponse<PetMedicalRecordResponse>> =
        petBFFService.createPetMedicalRecord(req)

    override suspend fun updatePetMedicalRecord(req: PetMedicalRecordRequest): NetworkResult<PazaramaResponse<*>> =
        petBFFService.updatePetMedicalRecord(req)

    override suspend fun getPetVaccinationCard(id: String?, type: Int?): NetworkResult<PazaramaResponse<PetVaccinationRecordResponse>> =
        petBFFService.getPetVaccinationCard(id, type)

    override suspend fun getPetVaccinationCardList(petId: String?): NetworkResult<PazaramaResponse<PetVaccinationRecordListResponse>> =
        petBFFService.getPetVaccinationCardList(petId)

    override suspend fun createPetVaccinationCard(req: PetVaccinationRecordRequest): NetworkResult<PazaramaResponse<PetVaccinationRecordResponse>> =
        petBFFService.createPetVaccinationCard(req)

    override suspend fun updatePetVaccinationCard(req: PetVaccinationRecordRequest): NetworkResult<PazaramaResponse<*>> =
        petBFFService.updatePetVaccinationCard(req)

    override suspend fun deletePetVaccinationCard(id: String?): NetworkResult<PazaramaResponse<*>> =
        petBFFService.deletePetVaccinationCard(id)
}
