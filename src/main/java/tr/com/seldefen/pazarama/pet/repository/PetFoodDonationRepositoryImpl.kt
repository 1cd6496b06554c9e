package tr.com.seldefen.pazarama.pet.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PetFoodDonationResponse
import tr.com.seldefen.pazarama.pet.api.PetBFFService

/**
 * Pass-through to PetBFFService, like RegisteredPetRepositoryImpl.
 */
class PetFoodDonationRepositoryImpl(private val petBFFService: PetBFFService) :
    PetFoodDonationRepository {

    override suspend fun getFoodDonation(): NetworkResult<PazaramaResponse<PetFoodDonationResponse>> {
        return petBFFService.getPetFoodDonation()
    }
}
