/*
 * Runs a one-time-password confirmation step in checkout: it loads the user's profile, asks the
 * repository to send a code, counts down to the code's expiry, and verifies the code the user
 * typed. Each repository call runs in viewModelScope and publishes an Event holding
 * Resource.Success or Resource.Error, with failures mapped through resolveNetworkFailure. A
 * successful send sets isOtpView and starts the countdown. Each tick updates
 * resendRemainingSeconds and recomputes both button states from the timer value and otpCode.
 */
package tr.com.seldefen.pazarama.checkout.ui.tehavkinstallment.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.checkout.repository.PaymentSummaryRepository
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.TehVerifyOtpRequest
import tr.com.seldefen.pazarama.network.response.ProfileResponse
import tr.com.seldefen.pazarama.network.response.TehSendOtpResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class TehAvkUserConfirmationAndOtpViewModel(
    private val paymentSummaryRepository: PaymentSummaryRepository
) : ViewModel() {

    private val _userInformationEvent = MutableLiveData<Event<Resource<ProfileResponse?>>>()
    val userInformationEvent: LiveData<Event<Resource<ProfileResponse?>>>
        get() = _userInformationEvent

    private val _sendOtpEvent = MutableLiveData<Event<Resource<TehSendOtpResponse?>>>()
    val sendOtpEvent: LiveData<Event<Resource<TehSendOtpResponse?>>>
        get() = _sendOtpEvent

    private val _verifyOtpEvent = MutableLiveData<Event<Resource<String?>>>()
    val verifyOtpEvent: LiveData<Event<Resource<String?>>>
        get() = _verifyOtpEvent


    val buttonEnabledEvent = MutableLiveData(false)
    val buttonResendEnabledEvent = MutableLiveData(false)
    var isOtpView: Boolean = false

    var resendRemainingSeconds = MutableLiveData<Long>()

    var countDownTimer: CountDownTimerLiveData? = null
    /**
     * Nothing observes this field, so assigning it does not update the buttons by itself; the
     * confirm state follows it only on the next timer tick, or through setConfirmButtonEnabled.
     */
    var otpCode = ""

    fun getUserInformation() {
        viewModelScope.launch {
            when (val response = paymentSummaryRepository.getUserInformation()) {
                is NetworkResult.Failure -> _userInformationEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()), true)
                is NetworkResult.Success -> _userInformationEvent.value =
                    Event(Resource.Success(response.response?.data))
            }
        }
    }

    fun sendOtp() {
        viewModelScope.launch {
            when (val response = paymentSummaryRepository.tehSendOtp()) {
                is NetworkResult.Failure -> _sendOtpEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()), true)

                is NetworkResult.Success -> {
                    // Set before the Success event is posted, so observers reacting to that event
                    // already read isOtpView as true.
                    isOtpView = true
                    startCountDown(response.response?.data?.expirationSeconds)
                    _sendOtpEvent.value = Event(Resource.Success(response.response?.data))
                }

            }
        }
    }

    fun setConfirmButtonEnabled(isEnabled: Boolean) {
        buttonEnabledEvent.value = isEnabled
    }

    fun startCountDown(timeOutSecond: Long?) {
        // Falls back to 120 seconds when the send response carries no expirationSeconds.
        countDownTimer = CountDownTimerLiveData(timeOutSecond ?: 120).apply {
            asFlow().onEach {
                resendRemainingSeconds.value = it
                checkButtonVisibilityForOtp()
            }.launchIn(viewModelScope)
        }
    }

    private fun checkButtonVisibilityForOtp() {
        // A null timer value counts as still running through the 1 default. For example, with 45
        // seconds left and a six-character otpCode, confirm is enabled; once the timer reaches 0,
        // confirm turns off and resend turns on.
        buttonEnabledEvent.value = (countDownTimer?.value ?: 1) != 0L && otpCode.length == 6
        buttonResendEnabledEvent.value = countDownTimer?.value == 0L
    }

    fun verifyOtp() {
        viewModelScope.launch {
            // Uses whatever otpCode holds when verifyOtp is called, so the caller must set it
            // first.
            val request = TehVerifyOtpRequest(otpCode = otpCode)
            when (val response = paymentSummaryRepository.tehVerifyOtp(request)) {
                is NetworkResult.Failure -> _verifyOtpEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()), true)

                is NetworkResult.Success -> {
                    _verifyOtpEvent.value = Event(Resource.Success(response.response?.data))
                }

            }
        }
    }
}
