/*
 * Adapts the BFF service's results to the repository interface. The fetch unwraps the
 * PazaramaResponse envelope so that callers receive only its data list, and it keeps the original
 * error on failure. The update returns the service result unchanged and calls isDataroidPush on
 * the request only when the update succeeded.
 */
package tr.com.seldefen.pazarama.account.ui.permissions.notification.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequest
import tr.com.seldefen.pazarama.network.response.NotificationPreference
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.NotificationPreferencesRepository

class NotificationPreferencesRepositoryImpl(private val pazaramaBFFService: PazaramaBFFService): NotificationPreferencesRepository {

    override suspend fun getNotificationPreferences(): NetworkResult<ArrayList<NotificationPreference>> {
        return when (val networkResult = pazaramaBFFService.getNotificationPreferences()) {
            is NetworkResult.Failure -> {
                // On failure, any data in the response body still travels with the error.
                val pazaramaResponse = networkResult.response as PazaramaResponse<List<NotificationPreference>>?
                NetworkResult.Failure(networkResult.error, pazaramaResponse?.data as ArrayList<NotificationPreference>?)
            }
            is NetworkResult.Success -> {
                // A null envelope or null data gives a Success holding null, which the view model
                // turns into an empty list.
                val pazaramaResponse = networkResult.response as PazaramaResponse<List<NotificationPreference>>?
                NetworkResult.Success(pazaramaResponse?.data as ArrayList<NotificationPreference>?)
            }
            // A call that yields no result counts as an unknown failure.
            null -> NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
        }
    }

    override suspend fun updateNotificationPreference(requestObject: NotificationPreferenceRequest): NetworkResult<PazaramaResponse<*>> {
        val result = pazaramaBFFService.updateNotificationPreference(requestObject)

        if (result is NetworkResult.Success) {
            // Runs only after a successful update, with a callback that ignores both of its
            // arguments.
            requestObject.isDataroidPush { _, _ -> }
        }

        // Failures are passed through as the service returned them.
        return result
    }

}
