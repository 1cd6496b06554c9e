/*
 * Implements HomeRepository by delegating each call to PazaramaBFFService. Four of the methods
 * keep the response envelope and pass the service result through orUnknown, so a null from the
 * service reaches callers as a failure rather than as null. The walkthrough method instead
 * rebuilds the result around the inner data of either outcome.
 */
package tr.com.seldefen.pazarama.home.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.HasoInfoResponse
import tr.com.seldefen.pazarama.network.response.ParametersResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.WheelResponse
import tr.com.seldefen.pazarama.network.response.worktrough.WalkthroughResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class HomeRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : HomeRepository {

    /**
     * A non-null result is returned unchanged. A null result becomes a Failure that carries
     * ServiceError.Default(UNKNOWN) and no response body.
     */
    private fun <T> NetworkResult<T>?.orUnknown(): NetworkResult<T> =
        this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)


    override suspend fun getHasoInfo(): NetworkResult<PazaramaResponse<HasoInfoResponse>> {
        return pazaramaBFFService.getHasoInfo().orUnknown()
    }

    override suspend fun getWheelStatus(): NetworkResult<PazaramaResponse<WheelResponse>> {
        return pazaramaBFFService.getWheelStatus(true).orUnknown()
    }

    override suspend fun getParameters(): NetworkResult<PazaramaResponse<List<ParametersResponse>>> {
        return pazaramaBFFService.getParameters().orUnknown()
    }

    override suspend fun getBannerSubscriptionStatus(): NetworkResult<PazaramaResponse<PlusSubscriptionBannerResponse>> {
        return pazaramaBFFService.getPlusSubscriptionBanner().orUnknown()
    }

    // Unwraps the PazaramaResponse envelope so callers get the walkthrough data directly
    override suspend fun getWalkthroughList(type: Int): NetworkResult<WalkthroughResponse?> {
        // This method does not use orUnknown. The when covers the Success and Failure branches of
        // the service result.
        return when (val result = pazaramaBFFService.getWalkthrough(type)) {
            is NetworkResult.Success -> {
                // If the response or its data is missing, this yields Success(null), so callers
                // must null-check even on success.
                NetworkResult.Success(result.response?.data)
            }

            is NetworkResult.Failure -> {
                // The original error is kept, and any data in the error response is forwarded.
                // Otherwise the payload is null.
                NetworkResult.Failure(result.error, result.response?.data)
            }
        }
    }

}
