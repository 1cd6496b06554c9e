/*
 * Loads app parameters as a suspending NetworkResult, and sends a push token through a plain call
 * that returns no outcome to callers.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PushTokenRequest
import tr.com.seldefen.pazarama.network.response.PzNewAppParametersResponse

interface SettingsRepository {
    suspend fun getNewAppParameters(): NetworkResult<PzNewAppParametersResponse>
    fun sendDeviceToken(pushTokenRequest: PushTokenRequest)
}
