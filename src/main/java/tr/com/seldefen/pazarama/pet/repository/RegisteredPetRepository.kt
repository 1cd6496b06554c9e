package tr.com.seldefen.pazarama.pet.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeletePetRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The user's registered pets: the list and deletion.
 */
interface RegisteredPetRepository : BaseRepository {
    suspend fun deletePet(req: DeletePetRequest): NetworkResult<PazaramaResponse<*>>
    suspend fun fetchPets(): NetworkResult<PazaramaResponse<PetListResponse>>
}
