package tr.com.seldefen.pazarama.account.ui.permissions.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.permissions.communication.repository.CommunicationPermissionsRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsItem
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsResponse
import tr.com.seldefen.pazarama.network.response.NotificationSettingType
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Communication permissions: the server's switches are edited locally and saved together; the
 * save button is enabled while the edited list differs from the loaded one. The ringtone switch
 * is a device setting and goes to [pazaramaRingtoneSwitchEvent] instead.
 */
class CommunicationPermissionsViewModel(
    private val repository: CommunicationPermissionsRepository
) : ViewModel() {

    private val _communicationPermissionsList = MutableLiveData<Event<Resource<CommunicationPermissionsResponse>>>()
    val communicationPermissionsList: LiveData<Event<Resource<CommunicationPermissionsResponse>>> =
        _communicationPermissionsList

    private val _saveCommunicationPermissionsEvent = MutableLiveData<Event<Resource<Unit>>>()
    val saveCommunicationPermissionsEvent: LiveData<Event<Resource<Unit>>> = _saveCommunicationPermissionsEvent

    private val _pazaramaRingtoneSwitchEvent = MutableLiveData<Event<Boolean>>()
    val pazaramaRingtoneSwitchEvent: LiveData<Event<Boolean>> = _pazaramaRingtoneSwitchEvent

    private val _isSaveButtonEnabled = MutableLiveData(false)
    val isSaveButtonEnabled: LiveData<Boolean> = _isSaveButtonEnabled

    private var loadedPermissions: List<CommunicationPermissionsItem> = emptyList()
    private var editedPermissions: List<CommunicationPermissionsItem> = emptyList()

    fun getCommunicationPermissions() {
        _communicationPermissionsList.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.getCommunicationPermissions()) {
                is NetworkResult.Success -> {
                    val response = result.response?.data ?: CommunicationPermissionsResponse()
                    loadedPermissions = response.data.orEmpty()
                    editedPermissions = loadedPermissions
                    _isSaveButtonEnabled.value = false
                    _communicationPermissionsList.value = Event(Resource.Success(response))
                }
                is NetworkResult.Failure ->
                    _communicationPermissionsList.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
        }
    }

    fun updatePreference(item: CommunicationPermissionsItem, isChecked: Boolean) {
        if (item.id == NotificationSettingType.Ringtone) {
            _pazaramaRingtoneSwitchEvent.value = Event(isChecked, true)
            return
        }
        editedPermissions = editedPermissions.map {
            if (it.id == item.id) it.copy(switchStatus = isChecked) else it
        }
        _isSaveButtonEnabled.value = editedPermissions != loadedPermissions
    }

    fun saveCommunicationPermissions() {
        _saveCommunicationPermissionsEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.saveCommunicationPermissions(editedPermissions)) {
                is NetworkResult.Success -> {
                    loadedPermissions = editedPermissions
                    _isSaveButtonEnabled.value = false
                    _saveCommunicationPermissionsEvent.value = Event(Resource.Success(Unit))
                }
                is NetworkResult.Failure -> _saveCommunicationPermissionsEvent.value = Event(
                    Resource.Error(result.resolveNetworkFailure(), result.response?.messageCode), true
                )
            }
        }
    }
}
