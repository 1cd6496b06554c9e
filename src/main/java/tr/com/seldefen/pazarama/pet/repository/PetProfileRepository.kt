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
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * One pet's profile (form data, creation/update, deletion, food preference) and its groomer,
 * medical and vaccination records. Only getPetDetails unwraps the PazaramaResponse.
 */
interface PetProfileRepository : BaseRepository {
    suspend fun getPetInfo(): NetworkResult<PazaramaResponse<PetInfoResponse>>
    suspend fun getUserPet(petId: String): NetworkResult<PazaramaResponse<PetProfileResponse>>
    suspend fun getPetDetails(petId: String): NetworkResult<PetDetailsResponse>
    suspend fun updatePet(req: UpdatePetRequest): NetworkResult<PazaramaResponse<PetDetailsResponse>>
    suspend fun deletePet(req: DeletePetRequest): NetworkResult<PazaramaResponse<*>>
    suspend fun getFoodPreferenceEsData(url: String, show: String): NetworkResult<PazaramaResponse<PetFilterProcessObj>>

    suspend fun getCommunicationAgreement(): NetworkResult<PazaramaResponse<List<GetCommunicationAgreementResponse>>>
    suspend fun approveCommunicationAgreement(
        req: CommunicationAgreementRequest
    ): NetworkResult<PazaramaResponse<List<ApproveCommunicationAgreementResponse>>>

    suspend fun getPetHairdresserRecord(id: String?): NetworkResult<PazaramaResponse<PetHairdresserRecordResponse>>
    suspend fun createPetHairdresserRecord(req: PetHairdresserRecordRequest): NetworkResult<PazaramaResponse<PetHairdresserRecordResponse>>
    suspend fun updatePetHairdresserRecord(req: PetHairdresserRecordRequest): NetworkResult<PazaramaResponse<*>>

    suspend fun getPetMedicalRecord(id: String?): NetworkResult<PazaramaResponse<PetMedicalRecordResponse>>
    suspend fun createPetMedicalRecord(req: PetMedicalRecordRequest): NetworkResult<PazaramaResponse<PetMedicalRecordResponse>>
    suspend fun updatePetMedicalRecord(req: PetMedicalRecordRequest): NetworkResult<PazaramaResponse<*>>

    suspend fun getPetVaccinationCard(id: String?, type: Int?): NetworkResult<PazaramaResponse<PetVaccinationRecordResponse>>
    suspend fun getPetVaccinationCardList(petId: String?): NetworkResult<PazaramaResponse<PetVaccinationRecordListResponse>>
    suspend fun createPetVaccinationCard(req: PetVaccinationRecordRequest): NetworkResult<PazaramaResponse<PetVaccinationRecordResponse>>
    suspend fun updatePetVaccinationCard(req: PetVaccinationRecordRequest): NetworkResult<PazaramaResponse<*>>
    suspend fun deletePetVaccinationCard(id: String?): NetworkResult<PazaramaResponse<*>>
}
