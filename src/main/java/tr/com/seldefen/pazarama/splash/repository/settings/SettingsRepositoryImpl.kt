/*
 * Fetches app parameters from the BFF service, caches them in PzDataManager and passes a rebuilt
 * result back to the caller. A failure clears the cache, so stale parameters are not kept. Sending
 * the push token is fire-and-forget: it runs on a new IO coroutine, and its result is not
 * returned.
 */
package tr.com.seldefen.pazarama.splash.repository.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PushTokenRequest
import tr.com.seldefen.pazarama.network.response.PzNewAppParametersResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.SettingsRepository

class SettingsRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService) : SettingsRepository {

    override suspend fun getNewAppParameters(): NetworkResult<PzNewAppParametersResponse> {
        return when (val result = pazaramaBFFService.getNewAppParameters()) {
            is NetworkResult.Failure -> {
                // Clears any previously saved parameters so later readers see null instead of old
                // values.
                PzDataManager.saveNewAppParameters(null)
                // Rewraps the result with only the response's data payload, keeping the error.
                NetworkResult.Failure(result.error, result.response?.data)
            }
            is NetworkResult.Success -> {
                PzDataManager.saveNewAppParameters(result.response?.data)
                NetworkResult.Success(result.response?.data)
            }
        }
    }

    override fun sendDeviceToken(pushTokenRequest: PushTokenRequest) {
        // A fresh scope tied to no lifecycle is used on each call; the call returns before the
        // request finishes, and any outcome is discarded.
        CoroutineScope(Dispatchers.IO).launch { pazaramaBFFService.sendPushDeviceToken(pushTokenRequest) }
    }
}
