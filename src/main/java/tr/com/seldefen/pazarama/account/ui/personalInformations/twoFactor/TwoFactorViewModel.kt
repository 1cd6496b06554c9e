package tr.com.seldefen.pazarama.account.ui.personalInformations.twoFactor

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
import tr.com.seldefen.pazarama.account.ui.personalInformations.repository.TwoFactorRepository
import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.components.otp.PzCountDownTimer
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ConfirmTwoFactorCodeRequest
import tr.com.seldefen.pazarama.network.request.TwoFactorStatusRequest

/**
 * Drives the two-factor code sheet: the countdown before a new code may be asked for, resending
 * the code (turning two-factor on again with the chosen method sends one) and confirming it.
 */
class TwoFactorViewModel(
    private val repository: TwoFactorRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(TwoFactorUiState())
    val uiState: StateFlow<TwoFactorUiState> = _uiState.asStateFlow()

    private val _uiEvent = MutableSharedFlow<TwoFactorUiEvent>()
    val uiEvent: SharedFlow<TwoFactorUiEvent> = _uiEvent.asSharedFlow()

    private val countDownTimer = PzCountDownTimer(
        onTick = { remainingSeconds -> _uiState.update { it.copy(timeOutMilliSeconds = remainingSeconds) } },
        onFinish = { _uiState.update { it.copy(timeOutMilliSeconds = 0L) } }
    )

    init {
        // The sheet opens right after a code was sent, so the countdown starts at once.
        countDownTimer.start()
    }

    fun setOtpCode(value: String) {
        _uiState.update { it.copy(otpCode = value) }
    }

    fun resendCode(validationType: ValidationType) {
        viewModelScope.launch {
            val result = repository.updateTwoFactorStatus(
                TwoFactorStatusRequest(
                    isTwoFactorEnabled = true,
                    confirmNotificationType = validationType.confirmTypeValue
                )
            )
            when (result) {
                is NetworkResult.Success -> {
                    _uiState.update { TwoFactorUiState() }
                    countDownTimer.start()
                }
                is NetworkResult.Failure -> _uiEvent.emit(
                    TwoFactorUiEvent.ShowError(result.response?.userMessage ?: result.error.message.orEmpty())
                )
            }
        }
    }

    /**
     * [type] is the method the code went out by; the backend confirms the code alone.
     */
    fun confirmValidationCode(type: Int, code: String) {
        viewModelScope.launch {
            when (val result = repository.confirmTwoFactorCode(ConfirmTwoFactorCodeRequest(code = code))) {
                is NetworkResult.Success -> _uiEvent.emit(TwoFactorUiEvent.ConfirmCode)
                is NetworkResult.Failure -> _uiEvent.emit(
                    TwoFactorUiEvent.ShowError(result.response?.userMessage ?: result.error.message.orEmpty())
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer.cancel()
    }
}
