/*
 * Implements SplashRepository by forwarding each call to SplashBFFService and unwrapping the
 * service's response. A Success is rebuilt around the inner data field, and a Failure keeps its
 * error along with that inner data. All three methods follow this same pattern, and no state is
 * kept between calls.
 */
package tr.com.seldefen.pazarama.splash.repository.splash

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.splash.ResponseCheckVersion
import tr.com.seldefen.pazarama.network.response.splash.SplashAndIconResponse
import tr.com.seldefen.pazarama.room.entity.PzAppContentParameterResponse
import tr.com.seldefen.pazarama.splash.api.SplashBFFService

internal class SplashRepositoryImpl(
    private val splashBFFService: SplashBFFService
) : SplashRepository {

    override suspend fun checkAppVersion(): NetworkResult<ResponseCheckVersion> =
        when (val result = splashBFFService.checkAppVersion()) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error,
                result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }

    override suspend fun getAppContentTexts(cacheTime: String): NetworkResult<PzAppContentParameterResponse> =
        when (val result = splashBFFService.getAppContentTexts(cacheTime, 2)) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error,
                result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }

    /**
     * This has the same unwrapping as above, written as a block body instead of an expression
     * body.
     */
    override suspend fun getSplashImageAndAppIcon(): NetworkResult<SplashAndIconResponse> {
        return when (val result = splashBFFService.getSplashImageAndAppIcon()) {
            is NetworkResult.Failure -> NetworkResult.Failure(result.error,
                result.response?.data)
            is NetworkResult.Success -> NetworkResult.Success(result.response?.data)
        }
    }

}
