/*
 * Drives a phone-number confirmation step: the view sets gsm and otpCode, asks for a code to be
 * sent, then confirms the pair through GsmValidationRepository. Each network call posts Loading
 * and then Success or Error, wrapped in Event, to its own LiveData, and failures are turned into
 * errors by resolveNetworkFailure. A CountDownTimerLiveData is created only for a logged-in user
 * and paces the OTP step. startCountDown must be called for its ticks to refresh the confirm and
 * resend buttons. buttonEnabledEvent is shared: it follows phone validity while gsm changes and
 * OTP readiness once the countdown ticks.
 */
package tr.com.seldefen.pazarama.checkout.ui.gsmValidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isValidGsm
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ConfirmPhoneRequest
import tr.com.seldefen.pazarama.network.response.SendPhoneConfirmationCodeResponse
import tr.com.seldefen.pazarama.repository.GsmValidationRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class GsmValidationViewModel(private val repository: GsmValidationRepository) : ViewModel() {
    /**
     * Null until setTimeOutSecond is called, and readers fall back to DEFAULT_TIMEOUT_SECONDS.
     */
    private var timeOutSecond: Long? = null

    private val _phoneSendCodeEvent =
        MutableLiveData<Event<Resource<SendPhoneConfirmationCodeResponse?>>>()
    val phoneCodeEvent: LiveData<Event<Resource<SendPhoneConfirmationCodeResponse?>>> =
        _phoneSendCodeEvent
    private val _phoneMultipleConfirmEvent = MutableLiveData<Event<Resource<Any?>>>()
    val phoneMultipleConfirmEvent: LiveData<Event<Resource<Any?>>> = _phoneMultipleConfirmEvent
    private val _phoneConfirmEvent = MutableLiveData<Event<Resource<Any?>>>()
    val phoneConfirmEvent: LiveData<Event<Resource<Any?>>> = _phoneConfirmEvent

    val buttonEnabledEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val buttonResendEnabledEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val isGsmConfirmButtonEvent: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Every assignment re-validates the number and overwrites buttonEnabledEvent, replacing any
     * OTP-based state set earlier.
     */
    var gsm: String = ""
        set(value) {
            field = value
            checkIsValidPhone()
        }
    /**
     * Changing this does not refresh the buttons; only timer ticks collected by startCountDown, or
     * resendButtonTapped, recheck the code length.
     */
    var otpCode: String = ""

    var countDownTimer: CountDownTimerLiveData? = null

    init {
        // timeOutSecond is still null here, so the first timer always runs for
        // DEFAULT_TIMEOUT_SECONDS (120), and a logged-out user gets no timer at all.
        if (PzLoginManager.isLogin()) {
            countDownTimer = CountDownTimerLiveData(timeOutSecond ?: DEFAULT_TIMEOUT_SECONDS)
        }
    }

    // A timer value of 0 means the countdown has run out.
    private fun checkButtonVisibilityForOtp() {
        // With a null timer the comparison with 0L is true, so only the code length decides. For
        // example, a timer at 45 with code "123456" enables confirm, while a timer at 0 disables
        // confirm and enables resend.
        buttonEnabledEvent.value =
            (countDownTimer?.value != 0L) && otpCode.length == 6
        buttonResendEnabledEvent.value =
            (countDownTimer?.value == 0L)
    }

    private fun checkIsValidPhone() {
        buttonEnabledEvent.value = gsm.isValidGsm()
    }

    fun confirmGsm() =
        viewModelScope.launch {
            _phoneConfirmEvent.value = Event(Resource.Loading)
            val request = ConfirmPhoneRequest(gsm, otpCode)
            // Sends the current gsm and otpCode together, and the Success payload may be null.
            when (val confirmPhoneResponse = repository.confirmPhone(request)) {
                is NetworkResult.Failure ->
                    _phoneConfirmEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(confirmPhoneResponse)))
                is NetworkResult.Success -> {
                    _phoneConfirmEvent.value = Event(Resource.Success(confirmPhoneResponse.response?.data))
                }
            }
        }

    fun multipleConfirmPhone(phone: String) =
        viewModelScope.launch {
            _phoneMultipleConfirmEvent.value = Event(Resource.Loading)
            when (val confirmPhoneResponse = repository.baseConfirmPhone(phone)) {
                is NetworkResult.Failure ->
                    _phoneMultipleConfirmEvent.value =
                        Event(Resource.Error(resolveNetworkFailure(confirmPhoneResponse)))
                is NetworkResult.Success ->
                    _phoneMultipleConfirmEvent.value = Event(Resource.Success(confirmPhoneResponse.response?.data))
            }
        }


    /**
     * sendGsmConfirmationCode starts its own coroutine, so the buttons are rechecked right after
     * the request begins, not after it answers.
     */
    fun resendButtonTapped() = viewModelScope.launch {
        sendGsmConfirmationCode()
        checkButtonVisibilityForOtp()
    }

    fun sendGsmConfirmationCode() =
        viewModelScope.launch {
            // The countdown restarts before the request, so it runs even when sending fails.
            countDownTimer?.clear()
            countDownTimer?.start()
            _phoneSendCodeEvent.value = Event(Resource.Loading)
            when (val sendCodeResponse = repository.sendCodeToGivenPhoneNumber(gsm)) {
                is NetworkResult.Failure -> {
                    _phoneSendCodeEvent.value = Event(Resource.Error(resolveNetworkFailure(sendCodeResponse)))
                }
                is NetworkResult.Success -> {
                    // The number-confirm button is hidden only after a successful send.
                    isGsmConfirmButtonEvent.value = false
                    _phoneSendCodeEvent.value = Event(Resource.Success(sendCodeResponse.response?.data))
                }
            }
        }

    fun sendMultipleOtpCode() {
        // Unlike sendGsmConfirmationCode, this neither restarts the timer nor posts Loading.
        viewModelScope.launch {
            // Only a failure is reported, through phoneCodeEvent.
            val sendCodeResponse = repository.sendCodeToSavedPhoneNumber()
            if (sendCodeResponse is NetworkResult.Failure) {
                _phoneSendCodeEvent.value = Event(Resource.Error(resolveNetworkFailure(sendCodeResponse)))
            }
        }
    }

    fun setTimeOutSecond(timeOutSeconds: Long) {
        val currentTimeOutSeconds = timeOutSecond ?: DEFAULT_TIMEOUT_SECONDS
        this.timeOutSecond = timeOutSeconds
        // With the default of 120, a call with 90 clears the old timer and builds a 90-second one,
        // and a second call with 90 keeps it. Without an existing timer, only the value is stored.
        if (countDownTimer != null && timeOutSeconds != currentTimeOutSeconds) {
            countDownTimer?.clear()
            countDownTimer = CountDownTimerLiveData(timeOutSeconds)
        }
    }

    fun startCountDown() {
        // The flow is taken from the timer present at call time, so a timer later replaced by
        // setTimeOutSecond is not followed.
        countDownTimer?.asFlow()?.onEach {
            checkButtonVisibilityForOtp()
        }?.launchIn(viewModelScope)
    }

    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 120L
    }
}
