package tr.com.seldefen.pazarama.pet.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PetFoodDonationResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The pet food donation products of the pet home page.
 */
interface PetFoodDonationRepository : BaseRepository {
    suspend fun getFoodDonation(): NetworkResult<PazaramaResponse<PetFoodDonationResponse>>
}
