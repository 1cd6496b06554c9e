package tr.com.seldefen.pazarama.account.ui.personalInformations.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.UpdateMyProfileRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Forwards to PazaramaBFFService.
 */
class PersonalInfoRepositoryImpl(
    private val bffService: PazaramaBFFService
) : PersonalInfoRepository {

    override suspend fun getMyProfile(): NetworkResult<PazaramaResponse<ProfileResponse>> =
        bffService.getMyProfile().orUnknownFailure()

    override suspend fun update(request: UpdateMyProfileRequest): NetworkResult<out PazaramaResponse<*>> =
        bffService.updateMyProfile(request)
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
