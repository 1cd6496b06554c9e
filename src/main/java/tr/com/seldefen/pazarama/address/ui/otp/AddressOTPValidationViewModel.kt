package tr.com.seldefen.pazarama.address.ui.otp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.components.otp.PzCountDownTimer
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.repository.AddressRepository

/**
 * Drives the address OTP sheet. The address call itself sends the SMS code when it carries none
 * (that is how the form reached this sheet), so resending repeats the call without a code and
 * confirming repeats it with the typed code; [isEditing] picks update over create.
 */
class AddressOTPValidationViewModel(
    private val repository: AddressRepository
) : ViewModel() {

    private val _state = MutableStateFlow(AddressOTPValidationState())
    val state: StateFlow<AddressOTPValidationState> = _state.asStateFlow()

    private val _uiEvent = MutableSharedFlow<AddressOTPValidationUiEvent>()
    val uiEvent: SharedFlow<AddressOTPValidationUiEvent> = _uiEvent.asSharedFlow()

    private val countDownTimer = PzCountDownTimer(
        onTick = { seconds -> _state.update { it.copy(timeOutSeconds = seconds) } },
        onFinish = { _state.update { it.copy(timeOutSeconds = 0L) } }
    )

    init {
        // The sheet opens right after a code was sent, so the countdown starts at once.
        countDownTimer.start()
    }

    fun setOTPCode(s: String) {
        _state.update { it.copy(otpCode = s) }
    }

    fun onConfirmClick(isResendNeed: Boolean, isEditing: Boolean, addressObj: AddressObj) {
        viewModelScope.launch {
            val request = addressObj.copy(verifyCode = if (isResendNeed) null else _state.value.otpCode)
            val result = if (isEditing) repository.updateAddress(request) else repository.createAddress(request)
            when (result) {
                is NetworkResult.Success -> if (isResendNeed) {
                    _state.update { AddressOTPValidationState() }
                    countDownTimer.start()
                } else {
                    _uiEvent.emit(AddressOTPValidationUiEvent.ConfirmSuccess(result.response?.data))
                }
                is NetworkResult.Failure -> _uiEvent.emit(
                    AddressOTPValidationUiEvent.ShowError(result.response?.userMessage ?: result.error.message.orEmpty())
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }
}
