/*
 * Fetches a user's Plus subscription status from the BFF service and unwraps it, so callers get
 * the inner data payload rather than the response wrapper. A failure keeps its error but loses any
 * payload.
 */
package tr.com.seldefen.pazarama.auth.data.repository

import tr.com.seldefen.pazarama.auth.domain.repository.PlusInfoRepository
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class PlusInfoRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : PlusInfoRepository {
    override suspend fun getUserPlusInfo(userId: String): NetworkResult<PlusSubscriptionStatusResponse?> {
        return when(val networkResult = pazaramaBFFService.getPlusSubscriptionStatus(userId)) {
            is NetworkResult.Failure -> NetworkResult.Failure(networkResult.error, null)
            is NetworkResult.Success ->
                NetworkResult.Success(networkResult.response?.data)
            // A null from the service call is turned into a failure with the unknown error code,
            // so callers always get a NetworkResult back.
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }
}
