/*
 * Implements RegisteredPetRepository by delegating each call straight to PetBFFService, so callers
 * receive the service's NetworkResult as is.
 */
package tr.com.seldefen.pazarama.pet.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeletePetRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PetListResponse
import tr.com.seldefen.pazarama.pet.api.PetBFFService

/**
 * Thin pass-through to PetBFFService. Results are returned unchanged, with no
 * caching or mapping.
 */
class RegisteredPetRepositoryImpl(private val petBFFService: PetBFFService) :
    RegisteredPetRepository {

    override suspend fun deletePet(req: DeletePetRequest): NetworkResult<PazaramaResponse<*>> {
        return petBFFService.deletePet(req)
    }

    /**
     * The repository's fetchPets maps onto the service's getPets endpoint.
     */
    override suspend fun fetchPets(): NetworkResult<PazaramaResponse<PetListResponse>> {
        return petBFFService.getPets()
    }

}
