package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.PlusWelcomeResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

/**
 * Unwraps the service's PazaramaResponse into a NetworkResult of its data, like
 * PlusManageRepositoryImpl; a call that yields no result counts as an unknown failure.
 */
class PlusHomeRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : PlusHomeRepository {
    override suspend fun getPlusWelcome(): NetworkResult<PlusWelcomeResponse> {
        return when (val networkResult = pazaramaBFFService.getPlusWelcome()) {
            is NetworkResult.Success -> NetworkResult.Success(response = networkResult.response?.data)
            is NetworkResult.Failure -> NetworkResult.Failure(
                networkResult.error,
                response = networkResult.response?.data
            )
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }
}
