package tr.com.seldefen.pazarama.account.ui.personalInformations.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.TwoFactorStatusRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Forwards to PazaramaBFFService.
 */
class TwoFactorRepositoryImpl(
    private val bffService: PazaramaBFFService
) : TwoFactorRepository {

    override suspend fun updateTwoFactorStatus(request: TwoFactorStatusRequest): NetworkResult<out PazaramaResponse<*>> =
        bffService.updateTwoFactorStatus(request).orUnknownFailure()
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
