/*
 * Drives a one-time-code screen. Entered codes, step and countdown live in one state flow, while
 * confirm success and error messages go out through a separate event flow. The countdown starts on
 * creation and is cancelled in onCleared. requestOTPValidation clears the state and restarts the
 * countdown on success. confirmOTPValidation sends whatever codes the state holds at that moment.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.otp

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
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.repository.OTPValidationRepository
import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.components.otp.PzCountDownTimer
import tr.com.seldefen.pazarama.network.NetworkResult

class OTPValidationViewModel(
    val repository: OTPValidationRepository
) : ViewModel() {

    private val _state = MutableStateFlow(OTPValidationDataState())
    val state: StateFlow<OTPValidationDataState> = _state.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is lost
     * rather than delivered later.
     */
    private val _uiEvent = MutableSharedFlow<OTPValidationUiEvent>()
    internal val uiEvent: SharedFlow<OTPValidationUiEvent> = _uiEvent.asSharedFlow()

    /**
     * 5 * 60 * 1000 is 300,000 ms, or five minutes; each tick copies the remaining seconds into
     * state.
     */
    private val countDownTimer = PzCountDownTimer(
        timeOutMilliSeconds = 5 * 60 * 1000, onTick = { remainingSeconds ->
            setRemainingSeconds(remainingSeconds)
        }
    )

    init {
        countDownTimer.start()
    }

    private fun resetState() {
        _state.update { OTPValidationDataState() }
    }

    private fun setRemainingSeconds(seconds: Long){
        _state.update { it.copy(remainingSeconds = seconds) }
    }

    fun confirmOTPValidation(
        phoneNumber: String,
        validationType: ValidationType
    ) {
        viewModelScope.launch {
            // Both codes are read once when the coroutine starts, so edits made while the call is
            // in flight are not sent.
            val securityCode = state.value.securityCode
            val otpCode = state.value.otpCode
            val result = repository.confirmOTPValidation(
                confirmNotificationType = validationType.confirmTypeValue,
                phoneNumber = phoneNumber,
                securityCode = securityCode,
                otpCode = otpCode
            )
            when (result) {
                is NetworkResult.Success -> { _uiEvent.emit(OTPValidationUiEvent.ConfirmSuccess) }
                is NetworkResult.Failure -> { result.error.message?.let{ message ->
                    _uiEvent.emit(OTPValidationUiEvent.ShowError(message))
                } }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }

    fun requestOTPValidation(
        phoneNumber: String,
        validationType: ValidationType
    ) {
        viewModelScope.launch {
            val result = repository.requestOTPValidation(
                phoneNumber = phoneNumber,
                validationType = validationType
            )
            when (result) {
                is NetworkResult.Success -> {
                    // Resetting to a fresh OTPValidationDataState also clears the step, the
                    // entered codes and the remaining seconds before the countdown runs again.
                    resetState()
                    countDownTimer.start()
                }
                is NetworkResult.Failure -> {
                    result.error.message?.let { message ->
                        _uiEvent.emit(OTPValidationUiEvent.ShowError(message))
                    }
                }
            }
        }
    }

    /**
     * Stores the value as given; no length or digit check happens here.
     */
    fun setOtpCode(value: String) {
        _state.update { it.copy(otpCode = value) }
    }

    fun setSecurityCode(value: String) {
        _state.update { it.copy(securityCode = value) }
    }

    fun updateStep(value: OTPValidationStep) {
        _state.update { it.copy(step = value) }
    }
}
