/*
 * Runs a user-merge code screen. On creation it fetches a merge code. After that it lets the user
 * request a relation code over MM or SMS, submit an entered code for approval, and run a
 * countdown. Results reach observers through LiveData values wrapped in Event. Button visibility
 * is recomputed whenever otpCode is assigned or the countdown emits a new value. A failure
 * counter, reset only by a resend, hides confirm and shows resend once approvals have failed
 * MISTAKE_CODE_LIMIT times.
 */
package tr.com.seldefen.pazarama.auth.presentation.ui.usermerge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.auth.domain.repository.UserMergeRepository
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ApproveMergeCodeRequest
import tr.com.seldefen.pazarama.network.response.MergeApproveCodeResponse
import tr.com.seldefen.pazarama.network.response.MergeUserCodeResponse
import tr.com.seldefen.pazarama.network.response.UserMergeCodeResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class UserMergeViewModel(
    private val repository: UserMergeRepository
) : ViewModel() {

    val userMergeEvent = MutableLiveData<Event<Resource<UserMergeCodeResponse>>>()
    val buttonConfirmationVisibilityEvent = MutableLiveData(false)
    val buttonResendVisibilityEvent = MutableLiveData(false)
    val relationCodeEvent = MutableLiveData<Event<RelationEvent>>()
    val approveCodeEvent = MutableLiveData<Event<ApproveCodeEvent>>()

    /**
     * Created on the first startCountDown call, reused on later ones, and set back to null in
     * onCleared; while it is null only the code length decides the confirm button.
     */
    var countDownTimer: CountDownTimerLiveData? = null

    private var countDownJob: Job? = null
    /**
     * Remembers the last duration given to startCountDown so a resend restarts with it; starts at
     * 120.
     */
    private var timeOutSecond = 120
    /**
     * Counts failed approvals and is compared with == against the limit, so it stops mattering
     * once it passes the limit.
     */
    var mistakeCodeCount = 0
    /**
     * Each assignment re-runs checkButtonVisibility, so typing updates the confirm button straight
     * away.
     */
    var otpCode: String = ""
        set(value) {
            field = value
            checkButtonVisibility()
        }

    init {
        // The merge code is requested once per ViewModel instance, at construction.
        getUserMergeCode()
    }

    // Confirm is shown while time remains and the code is complete; resend only once the timer hits zero
    private fun checkButtonVisibility() {
        // At the limit the buttons keep the state set by checkButtonWhenOtpCodeBeMistake, so ticks
        // and typing cannot bring confirm back until a resend resets the counter.
        if (mistakeCodeCount != MISTAKE_CODE_LIMIT) {
            val second = countDownTimer?.value
            // Example: with 45 seconds left and six digits entered, confirm is true and resend is
            // false; at 0 seconds confirm is false and resend is true; with no timer, confirm
            // depends only on length.
            buttonConfirmationVisibilityEvent.value =
                (second != 0L || second == null) && otpCode.length == OTP_LENGTH
            buttonResendVisibilityEvent.value = (second == 0L)
        }
    }

    /**
     * Forces the locked state and stops the timer, so no later tick recomputes visibility.
     */
    private fun checkButtonWhenOtpCodeBeMistake() {
        buttonConfirmationVisibilityEvent.value = false
        buttonResendVisibilityEvent.value = true
        countDownTimer?.stop()
    }

    fun approveCode(approveCodeRequest: ApproveMergeCodeRequest) {
        viewModelScope.launch {
            when (val response = repository.approveMergeCode(approveCodeRequest)) {
                is NetworkResult.Success -> {
                    // A nullable cast, so missing data still posts Success with null.
                    val approveCode = response.response?.data as MergeApproveCodeResponse?
                    approveCodeEvent.value = Event(ApproveCodeEvent.Success(approveCode))
                }

                is NetworkResult.Failure -> {
                    approveCodeEvent.value =
                        Event(ApproveCodeEvent.Error(response.error.message.orEmpty()))
                    // The error event is posted first, then the counter rises; the tenth failure
                    // triggers the locked state.
                    mistakeCodeCount++
                    if (mistakeCodeCount == MISTAKE_CODE_LIMIT) {
                        checkButtonWhenOtpCodeBeMistake()
                    }
                }
            }
        }
    }

    fun getRelationCodeMM(isComeResendButton: Boolean = false) {
        viewModelScope.launch {
            // On resend the countdown restarts before the request is sent, so the buttons change
            // without waiting for the network. The failure counter goes back to zero only here, so
            // after a resend the user has another MISTAKE_CODE_LIMIT attempts.
            if (isComeResendButton) {
                mistakeCodeCount = 0
                startCountDown(timeOutSecond)
            }
            // Observers see Loading before the request suspends.
            relationCodeEvent.value = Event(RelationEvent.Loading)
            when (val response = repository.relationCodeMM()) {
                is NetworkResult.Success -> {
                    val the = response.response?.data as MergeUserCodeResponse?
                    relationCodeEvent.value = Event(
                        RelationEvent.Success(
                            data = the,
                            otpCode = OtpTypeEnum.MM.value
                        )
                    )
                }

                is NetworkResult.Failure -> {
                    // Failures go to resolveNetworkFailure; this method posts nothing further on
                    // relationCodeEvent.
                    resolveNetworkFailure(response)
                }
            }
        }
    }

    /**
     * Same flow as getRelationCodeMM, but calls the SMS endpoint and tags the result with the SMS
     * type value.
     */
    fun getRelationCodeSMS(isComeResendButton: Boolean = false) {
        viewModelScope.launch {
            if (isComeResendButton) {
                mistakeCodeCount = 0
                startCountDown(timeOutSecond)
            }
            relationCodeEvent.value = Event(RelationEvent.Loading)
            when (val response = repository.relationCodeSMS()) {
                is NetworkResult.Success -> {
                    val the = response.response?.data as MergeUserCodeResponse?
                    relationCodeEvent.value = Event(
                        RelationEvent.Success(
                            data = the,
                            otpCode = OtpTypeEnum.SMS.value
                        )
                    )
                }

                is NetworkResult.Failure -> {
                    resolveNetworkFailure(response)
                }
            }
        }
    }

    fun getUserMergeCode() = viewModelScope.launch {
        userMergeEvent.value = Event(Resource.Loading)
        when (val response = repository.getUserMergeCode()) {
            is NetworkResult.Success -> {
                // Only the code field is copied into a fresh UserMergeCodeResponse.
                val userMergeCodeResponse = response.response?.data as UserMergeCodeResponse?
                userMergeEvent.value = Event(
                    Resource.Success(
                        UserMergeCodeResponse(
                            code = userMergeCodeResponse?.code
                        )
                    )
                )
            }

            is NetworkResult.Failure -> {
                resolveNetworkFailure(response)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The collector is cancelled, so no further visibility checks run while the timer is being
        // torn down.
        countDownJob?.cancel()
        countDownTimer?.stop()
        countDownTimer = null
    }

    fun startCountDown(timeOutSeconds: Int?) {
        timeOutSeconds?.let {
            timeOutSecond = it
            // The constructor receives only the first duration; later calls clear and restart the
            // existing timer.
            if (countDownTimer == null) countDownTimer = CountDownTimerLiveData(it.toLong())
            countDownTimer?.clear()
            countDownTimer?.start()
            // The previous collector is cancelled so that only one flow drives the buttons after a
            // restart.
            countDownJob?.cancel()
            countDownJob = countDownTimer
                ?.asFlow()
                ?.distinctUntilChanged()
                ?.onEach {
                    checkButtonVisibility()
                }?.launchIn(viewModelScope)
        }
    }

    companion object {
        const val MISTAKE_CODE_LIMIT = 10
        const val OTP_LENGTH = 6
    }
}
