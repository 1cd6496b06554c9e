/*
 * Drives a phone-confirmation screen by requesting a code for the phone number, submitting the
 * typed code with that number, and running a countdown timer. Each network call runs in
 * viewModelScope and publishes a Loading event on its LiveData, then a Success or Error event.
 * Button visibility is recomputed whenever the code text changes and on every timer emission. As a
 * result, the confirm and resend buttons follow the timer, the code length and the last server
 * message code.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ConfirmPhoneRequest
import tr.com.seldefen.pazarama.network.response.SendPhoneConfirmationCodeResponse
import tr.com.seldefen.pazarama.repository.GsmValidationRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * phoneNumber is sent with both the confirm and resend requests, and checkIfPhoneValidated may
 * replace it.
 */
class GsmValidationViewModel(private val repository: GsmValidationRepository, var phoneNumber: String?) : ViewModel() {
    var isPhoneUpdated = false

    /**
     * Starts at 0 rather than null, so the 0L check in init is what gives the timer its default
     * length.
     */
    private var timeOutSeconds: Long? = 0

    private val _sendConfirmationCodeResponse = MutableLiveData<Event<Resource<SendPhoneConfirmationCodeResponse>>>()
    val sendConfirmationCodeResponse: LiveData<Event<Resource<SendPhoneConfirmationCodeResponse>>>
        get() = _sendConfirmationCodeResponse

    private val _confirmCodeResponse = MutableLiveData<Event<Resource<Any?>>>()
    val confirmCodeResponse: LiveData<Event<Resource<Any?>>>
        get() = _confirmCodeResponse

    val buttonConfirmationVisibilityEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val buttonResendVisibilityEvent: MutableLiveData<Boolean> = MutableLiveData(false)

    var countDownTimer: CountDownTimerLiveData

    /**
     * Every assignment, such as each edit of the code field, recomputes button visibility.
     */
    var otpCode = ""
        set(value) {
            field = value
            checkButtonVisibility()
        }


    /**
     * Holds the server message code from the last failed confirmation and is reset after a new
     * code is sent.
     */
    var messageCode = ""

    init {
        // timeOutSeconds is 0 here, not null, so the elvis keeps 0 and this first timer gets 0
        // seconds; the check below replaces it with a 120-second timer.
        countDownTimer = CountDownTimerLiveData(timeOutSeconds ?: DEFAULT_TIMEOUT_SECONDS)
        if (timeOutSeconds == 0L) {
            timeOutSeconds = DEFAULT_TIMEOUT_SECONDS
            countDownTimer = CountDownTimerLiveData(timeOutSeconds!!) // value = 120L
        }

        // Each timer value re-runs the visibility check, and collection stops when viewModelScope
        // is cancelled.
        countDownTimer.asFlow()
            .onEach {
                checkButtonVisibility()
            }.launchIn(viewModelScope)

    }

    private fun checkButtonVisibility() {
        // Confirm shows only with time left, exactly six characters typed and a message code other
        // than the blocking constant; for example, "12345" with 40 seconds left keeps it hidden.
        buttonConfirmationVisibilityEvent.value =
            (countDownTimer.value != 0L) && (otpCode.length == 6) && (messageCode != OTP_120_SECONDS_MESSAGE_CODE)

        // Resend shows only when the timer value is exactly 0, so a null value keeps it hidden.
        buttonResendVisibilityEvent.value = countDownTimer.value == 0L
    }

    private fun restartCountDown(seconds: Long? = DEFAULT_TIMEOUT_SECONDS) {
        this.timeOutSeconds = seconds ?: DEFAULT_TIMEOUT_SECONDS
        this.countDownTimer.start()
    }

    fun checkIfPhoneValidated() {
        viewModelScope.launch {
            val response = repository.isPhoneValidated()
            if (response is NetworkResult.Success) {

                // Failures and responses without data leave phoneNumber unchanged, while a null
                // number in the data becomes an empty string.
                response.response?.data?.let {
                    phoneNumber = it.phoneNumber ?: ""
                }

            }
        }
    }

    fun confirmPhone() {
        viewModelScope.launch {
            _confirmCodeResponse.value = Event(Resource.Loading)

            val model = ConfirmPhoneRequest(phoneNumber, otpCode)
            val response = repository.confirmPhone(model)
            when (response) {
                is NetworkResult.Failure -> {
                    val error = response.resolveNetworkFailure()
                    // The next visibility check hides confirm if this code matches the blocking
                    // constant.
                    response.response?.messageCode?.let {
                        messageCode = it
                    }
                    _confirmCodeResponse.value = Event(Resource.Error(error), true)

                }
                is NetworkResult.Success -> _confirmCodeResponse.value = Event(Resource.Success(null))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the timer when the ViewModel is destroyed.
        countDownTimer.clear()
    }

    fun resendButtonTapped(): Job = viewModelScope.launch {

        // A null phoneNumber is sent as an empty string.
        sendPhoneConfirmationCode(phoneNumber ?: "")
    }


    fun resendPhoneCode() {
        countDownTimer.clear()
        restartCountDown(DEFAULT_TIMEOUT_SECONDS)
    }


    fun sendPhoneConfirmationCode(phoneNumber: String) {
        viewModelScope.launch {
            _sendConfirmationCodeResponse.value = Event(Resource.Loading)
            val response = repository.sendCodeToGivenPhoneNumber(phoneNumber)
            when (response) {
                is NetworkResult.Failure -> {
                    val error = response.resolveNetworkFailure()
                    _sendConfirmationCodeResponse.value = Event(Resource.Error(error), true)

                }
                is NetworkResult.Success -> {
                    // messageCode is cleared only on a success with data, which lets confirm
                    // reappear for the new code.
                    response.response?.data?.let {
                        _sendConfirmationCodeResponse.value = Event(Resource.Success(it), true)
                        messageCode = ""
                    }
                }
            }
        }
    }


    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 120L
        private const val OTP_120_SECONDS_MESSAGE_CODE = "IDT49"

    }

}
