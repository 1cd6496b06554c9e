package tr.com.seldefen.pazarama.account.ui.changePW

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.account.ui.changePW.repository.ChangePasswordRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ChangePasswordRequest
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * Change-password screen: the continue button is enabled while a current password is entered and
 * the new one meets the password rules; the change result arrives as one event.
 */
class ChangePasswordViewModel(private val repository: ChangePasswordRepository) : ViewModel() {

    private val _buttonEnabled = MutableLiveData(false)
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    private val _changePasswordEvent = MutableLiveData<Event<Resource<String?>>>()
    val changePasswordEvent: LiveData<Event<Resource<String?>>> = _changePasswordEvent

    fun checkButtonEnabled(currentPassword: String, isNewPasswordValid: Boolean) {
        _buttonEnabled.value = currentPassword.isNotBlank() && isNewPasswordValid
    }

    /** The new password is sent as its own confirmation: the screen asks for it once. */
    fun changePassword(currentPassword: String, newPassword: String) {
        _changePasswordEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = repository.changePassword(
                ChangePasswordRequest(currentPassword, newPassword, newPassword)
            )) {
                is NetworkResult.Success ->
                    _changePasswordEvent.value = Event(Resource.Success(result.response?.message))
                is NetworkResult.Failure ->
                    _changePasswordEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
        }
    }
}
