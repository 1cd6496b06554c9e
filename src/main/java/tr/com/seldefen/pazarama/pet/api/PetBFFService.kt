/*
 * Declares the Retrofit endpoints for the pet back end: pet lists and details, hairdresser,
 * medical and vaccination records, food donations and food preference data. Each method is a
 * suspend call, so it must run inside a coroutine. Each result comes back as a NetworkResult
 * around a PazaramaResponse envelope, and each endpoint fixes its own payload type. Each record
 * kind (hairdresser, medical, vaccination card) keeps one path and varies only the HTTP verb: GET
 * reads, POST creates, PUT updates and DELETE removes.
 */
package tr.com.seldefen.pazarama.pet.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeletePetRequest
import tr.com.seldefen.pazarama.network.request.PetHairdresserRecordRequest
import tr.com.seldefen.pazarama.network.request.PetMedicalRecordRequest
import tr.com.seldefen.pazarama.network.request.PetVaccinationRecordRequest
import tr.com.seldefen.pazarama.network.request.UpdatePetRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PetDetailsResponse
import tr.com.seldefen.pazarama.network.response.PetFilterProcessObj
import tr.com.seldefen.pazarama.network.response.PetFoodDonationResponse
import tr.com.seldefen.pazarama.network.response.PetHairdresserRecordResponse
import tr.com.seldefen.pazarama.network.response.PetInfoResponse
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.network.response.PetMedicalRecordResponse
import tr.com.seldefen.pazarama.network.response.PetProfileResponse
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordListResponse
import tr.com.seldefen.pazarama.network.response.PetVaccinationRecordResponse

interface PetBFFService {
    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path
     * segment that the base URL carries.
     */
    @GET("/v2/me/pet/userPets")
    suspend fun getPets(): NetworkResult<PazaramaResponse<PetListResponse>>

    /**
     * Sends petId under the required query key petId. getPetDetail below calls the same path with
     * key PetId, a nullable value and a PetInfoResponse payload, so the two methods cannot be
     * swapped for one another.
     */
    @GET("/v2/me/pet/detail")
    suspend fun getPetDetails(@Query("petId") petId: String): NetworkResult<PazaramaResponse<PetDetailsResponse>>

    @GET("/v2/pet/info")
    suspend fun getPetInfo(): NetworkResult<PazaramaResponse<PetInfoResponse>>

    @GET("/v2/me/pet/detail")
    suspend fun getPetDetail(@Query("PetId") id: String?): NetworkResult<PazaramaResponse<PetInfoResponse>>

    @GET("/v2/me/pet/hairdresser")
    suspend fun getPetHairdresserRecord(@Query("id") id: String?): NetworkResult<PazaramaResponse<PetHairdresserRecordResponse>>

    @GET("/v2/me/pet/medical")
    suspend fun getPetMedicalRecord(@Query("id") id: String?): NetworkResult<PazaramaResponse<PetMedicalRecordResponse>>

    /**
     * Either key can be dropped on its own: for example, id "5" with a null type sends only id=5.
     */
    @GET("/v2/me/pet/vaccinationCard")
    suspend fun getPetVaccinationCard(
        @Query("id") id: String?,
        @Query("type") type: Int?
    ): NetworkResult<PazaramaResponse<PetVaccinationRecordResponse>>

    @POST("/v2/me/pet/hairdresser")
    suspend fun createPetHairdresserRecord(@Body req: PetHairdresserRecordRequest): NetworkResult<PazaramaResponse<PetHairdresserRecordResponse>>

    @POST("/v2/me/pet/medical")
    suspend fun createPetMedicalRecord(@Body req: PetMedicalRecordRequest): NetworkResult<PazaramaResponse<PetMedicalRecordResponse>>

    /**
     * The list lookup uses the key PetId, unlike the single-card lookup above, which uses id.
     */
    @GET("/v2/me/pet/vaccinationCard/list")
    suspend fun getPetVaccinationCardList(@Query("PetId") petId: String?): NetworkResult<PazaramaResponse<PetVaccinationRecordListResponse>>

    /**
     * Updates and the id-based deletes declare a star-projected envelope. Callers can read its
     * payload only as an untyped value, not as a concrete response class.
     */
    @PUT("/v2/me/pet/hairdresser")
    suspend fun updatePetHairdresserRecord(@Body req: PetHairdresserRecordRequest): NetworkResult<PazaramaResponse<*>>


    @PUT("/v2/me/pet/medical")
    suspend fun updatePetMedicalRecord(@Body req: PetMedicalRecordRequest): NetworkResult<PazaramaResponse<*>>

    @DELETE("/v2/me/pet/hairdresser")
    suspend fun deletePetHairdresserRecord(@Query("id") id: String?): NetworkResult<PazaramaResponse<*>>

    @DELETE("/v2/me/pet/medical")
    suspend fun deletePetMedicalRecord(@Query("id") id: String?): NetworkResult<PazaramaResponse<*>>

    @DELETE("/v2/me/pet/vaccinationCard")
    suspend fun deletePetVaccinationCard(@Query("id") id: String?): NetworkResult<PazaramaResponse<*>>

    @POST("/v2/me/pet/vaccinationCard")
    suspend fun createPetVaccinationCard(@Body req: PetVaccinationRecordRequest): NetworkResult<PazaramaResponse<PetVaccinationRecordResponse>>

    @PUT("/v2/me/pet/vaccinationCard")
    suspend fun updatePetVaccinationCard(@Body req: PetVaccinationRecordRequest): NetworkResult<PazaramaResponse<*>>

    @GET("/v2/pet/getPetDonationProducts")
    suspend fun getPetFoodDonation(): NetworkResult<PazaramaResponse<PetFoodDonationResponse>>

    @GET("/v2/me/pet")
    suspend fun getUserPet(
        @Query("id") petId: String
    ): NetworkResult<PazaramaResponse<PetProfileResponse>>

    /**
     * Both values are required, and they are sent under the capitalised keys Url and Show exactly
     * as written.
     */
    @GET("/v2/pet/getFoodPreferenceEsData")
    suspend fun getFoodPreferenceEsData(
        @Query("Url") url: String,
        @Query("Show") show: String
    ): NetworkResult<PazaramaResponse<PetFilterProcessObj>>

    @HTTP(method = "DELETE", path = "/v2/me/pet/deletePet", hasBody = true)
    suspend fun deletePet(
        @Body req: DeletePetRequest
    ): NetworkResult<PazaramaResponse<Any>>

    /**
     * A single POST endpoint serves both creating and updating a pet, and the reply carries the
     * pet as a PetDetailsResponse.
     */
    @POST("/v2/me/pet/createOrUpdatePet")
    suspend fun updatePet(
        @Body req: UpdatePetRequest
    ): NetworkResult<PazaramaResponse<PetDetailsResponse>>
}
