package tr.com.seldefen.pazarama.account.ui.personalInformations.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.UpdateMyProfileRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Reads and updates the signed-in user's profile.
 */
interface PersonalInfoRepository : BaseRepository {
    suspend fun getMyProfile(): NetworkResult<PazaramaResponse<ProfileResponse>>

    suspend fun update(request: UpdateMyProfileRequest): NetworkResult<out PazaramaResponse<*>>
}
