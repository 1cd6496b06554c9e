/*
 * Holds the state of the 3D OTP confirmation sheet: the typed code, a countdown timer, and whether
 * the confirm and resend buttons should be shown. Both flags are recomputed by
 * checkButtonVisibility, which runs whenever otpCode is set and on each value the timer emits.
 * startCountDownTimer must be called before the timer ticks drive visibility, because only the
 * timer it creates gets a flow subscription. Resending asks the repository for a new code,
 * restarts the timer at once, and publishes only failures as one-shot events.
 */
package tr.com.seldefen.pazarama.checkout.components.otp3d

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.Payment3DOtpRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class Otp3DConfirmationBottomSheetDialogViewModel(
    private val paymentSummaryRepository: PaymentSummaryRepository
) : ViewModel() {

    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS: Long = 120
        private const val DEFAULT_MIN_OTP_LENGTH = 6
        private const val DEFAULT_RESEND_BUTTON_AVAILABLE_TIME = 120L
        const val ZERO_LONG_VALUE = 0L
    }

    var countDownTimer: CountDownTimerLiveData = CountDownTimerLiveData(DEFAULT_TIMEOUT_SECONDS)
    val buttonConfirmationVisibilityEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val buttonResendVisibilityEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _reSendOtpEvent = MutableLiveData<Event<Resource<PazaramaResponse<Boolean>>>>()
    var reSendOtpEvent: LiveData<Event<Resource<PazaramaResponse<Boolean>>>> = _reSendOtpEvent

    private fun checkButtonVisibility() {
        // Confirm is shown from six characters on: "12345" gives false, "123456" gives true.
        buttonConfirmationVisibilityEvent.value = otpCode.length >= DEFAULT_MIN_OTP_LENGTH
        // A null timer value counts as zero through the elvis fallback, so resend is shown both
        // before the timer emits and once it reaches zero.
        buttonResendVisibilityEvent.value =
            countDownTimer.value == ZERO_LONG_VALUE || (countDownTimer.value ?: 0L) <= 0L
    }

    private fun requestOtpCode(transactionId: String?) {
        viewModelScope.launch {
            // Only failures are published; a successful resend emits nothing.
            when (val result = paymentSummaryRepository.reSendOtpFor3D(Payment3DOtpRequest(transactionId))) {
                is NetworkResult.Failure -> {
                    _reSendOtpEvent.value = Event(Resource.Error(result.resolveNetworkFailure()), true)
                }
                is NetworkResult.Success -> Unit
            }
        }
    }

    private fun restartTimer() {
        // Clearing first stops the running countdown before start begins a new one on the same
        // instance.
        countDownTimer.clear()
        countDownTimer.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the timer when the ViewModel is discarded.
        countDownTimer.clear()
    }

    var otpCode: String = ""
        set(value) {
            field = value
            checkButtonVisibility()
        }

    /**
     * requestOtpCode starts its own coroutine, so restartTimer runs right away and does not wait
     * for the network result.
     */
    fun resendButtonTapped(transactionId: String?): Job = viewModelScope.launch {
        requestOtpCode(transactionId)
        restartTimer()
    }

    fun startCountDownTimer(expireSecond: Int?) {
        // A null expiry falls back to the 120-second default, and a given value such as 90 becomes
        // 90L.
        countDownTimer = if (expireSecond != null) {
            CountDownTimerLiveData(expireSecond.toLong())
        } else {
            CountDownTimerLiveData(DEFAULT_TIMEOUT_SECONDS)
        }
        // The collector lives in viewModelScope, so it is cancelled with the ViewModel, and resend
        // becomes visible when the new timer reaches zero.
        countDownTimer.asFlow().onEach {
            checkButtonVisibility()
        }.launchIn(viewModelScope)
    }
}
