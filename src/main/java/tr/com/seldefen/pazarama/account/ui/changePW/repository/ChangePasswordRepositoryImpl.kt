package tr.com.seldefen.pazarama.account.ui.changePW.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.ChangePasswordRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class ChangePasswordRepositoryImpl(
    private val bffService: PazaramaBFFService
) : ChangePasswordRepository {

    override suspend fun changePassword(request: ChangePasswordRequest): NetworkResult<PazaramaResponse<*>> =
        // A call that yields no result counts as an unknown failure.
        bffService.changePassword(request)
            ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
}
