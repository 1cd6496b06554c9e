/*
 * Loads the notification preferences when the view model is created and publishes loading, error
 * and success states as events, then sends only the preferences the user actually changed. Two
 * lists share the state: notificationPreferences holds the last state the server confirmed, and
 * notificationPreferencesTemp holds the copy the user edits. Each edit writes into the copy,
 * compares it with the confirmed list, and posts the differences. On success, the copy becomes the
 * new confirmed list and the list is published again.
 */
package tr.com.seldefen.pazarama.account.ui.permissions.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequest
import tr.com.seldefen.pazarama.network.request.NotificationPreferenceRequestModel
import tr.com.seldefen.pazarama.network.response.NotificationPreference
import tr.com.seldefen.pazarama.repository.NotificationPreferencesRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class NotificationPreferencesViewModel(
    private val repository: NotificationPreferencesRepository
): ViewModel() {

    /**
     * Baseline for the change check; replaced only after a fetch or a successful update.
     */
    private var notificationPreferences: List<NotificationPreference> = arrayListOf()
    /**
     * Each fetch resets this to a new list with the same order and length as the confirmed list,
     * so index i matches in the comparison loop.
     */
    private var notificationPreferencesTemp: MutableList<NotificationPreference> = arrayListOf()

    /**
     * Also republished after a successful update, so observers see the confirmed state.
     */
    val notificationPreferenceListEvent = MutableLiveData<Event<Resource<List<NotificationPreference>>>>()
    val notificationPreferenceUpdateEvent = MutableLiveData<Event<Resource<*>>>()

    init {
        fetchNotificationPreferences()
    }

    fun fetchNotificationPreferences() = viewModelScope.launch {
        notificationPreferenceListEvent.value = Event(Resource.Loading)

        when (val networkResult = repository.getNotificationPreferences()) {
            is NetworkResult.Failure -> {
                notificationPreferenceListEvent.value = Event(Resource.Error(networkResult.resolveNetworkFailure()), true)
            }
            is NetworkResult.Success -> {
                // A null body becomes an empty list. The copy is a separate list, so writing by
                // position never changes the confirmed list.
                notificationPreferences = networkResult.response ?: arrayListOf()
                notificationPreferencesTemp = notificationPreferences.toMutableList()
                notificationPreferenceListEvent.value = Event(Resource.Success(notificationPreferences))
            }
        }
    }

    fun tryAgain() = fetchNotificationPreferences()

    fun updateNotificationPreference(position: Int, item: NotificationPreference) {
        // Position must be within 0 until size, or this throws IndexOutOfBoundsException.
        notificationPreferencesTemp[position] = item

        // The network call is launched asynchronously, so the analytics log below runs before the
        // result is known.
        completeUpdateNotificationPreference()

        firebaseNotificationChange(item.enabled)
    }

    private fun completeUpdateNotificationPreference() = viewModelScope.launch {
        // Only preferences whose enabled state differs from the last saved state are sent
        val updatedList = mutableListOf<NotificationPreference>()

        // Example: confirmed [A on, B off] and edited [A on, B on] yield updatedList [B].
        var i = 0
        notificationPreferencesTemp.forEach {
            if (notificationPreferences[i].enabled != it.enabled) {
                updatedList.add(it)
            }
            i++
        }

        // If nothing differs, no Loading event is posted and no request is sent.
        if (updatedList.isEmpty()) {
            return@launch
        }

        notificationPreferenceUpdateEvent.value = Event(Resource.Loading)

        val requestModel = mutableListOf<NotificationPreferenceRequestModel>()

        updatedList.forEach {
            requestModel.add(
                NotificationPreferenceRequestModel(
                    pushNotificationType = it.pushNotificationType,
                    enabled = it.enabled
                )
            )
        }

        val request = NotificationPreferenceRequest(requestModel)

        when (val networkResult = repository.updateNotificationPreference(request)) {
            is NetworkResult.Failure -> {
                notificationPreferenceUpdateEvent.value = Event(Resource.Error<Any>(networkResult.resolveNetworkFailure()), true)
            }
            is NetworkResult.Success -> {
                // After a failure the confirmed list stays unchanged. The failed change still
                // differs from it, so the next edit sends it again.
                notificationPreferences = notificationPreferencesTemp.toMutableList()
                notificationPreferenceListEvent.value = Event(Resource.Success(notificationPreferences))
                notificationPreferenceUpdateEvent.value = Event(Resource.Success(networkResult))
            }
        }
    }

    /**
     * Logs only the new enabled value of the edited item, not its type.
     */
    private fun firebaseNotificationChange(isPushNotification: Boolean) {
        GoogleFirebaseTagManager.getInstance().logPushChange(isPushNotification)
    }

}
