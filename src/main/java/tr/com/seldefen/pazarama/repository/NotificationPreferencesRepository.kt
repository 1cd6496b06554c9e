/*
 * Declares reading and updating notification preferences as suspend calls. Reading returns a bare
 * ArrayList inside NetworkResult, with no PazaramaResponse envelope. Updating returns an untyped
 * envelope.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequest
import tr.com.seldefen.pazarama.network.response.NotificationPreference
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface NotificationPreferencesRepository {
    suspend fun updateNotificationPreference(requestObject: NotificationPreferenceRequest): NetworkResult<PazaramaResponse<*>>
    suspend fun getNotificationPreferences(): NetworkResult<ArrayList<NotificationPreference>>

}
