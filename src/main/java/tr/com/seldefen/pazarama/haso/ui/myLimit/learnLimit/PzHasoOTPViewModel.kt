/*
 * ViewModel for the learn-limit screens. It loads the user's masked form data and agreements,
 * approves agreements and then sends auth info, and verifies an OTP under a timeout. It also runs
 * a countdown that controls which OTP buttons are shown. Form results go out on
 * hasoLimitFormUiState and OTP results on otpUIState, each wrapped in Event. otpCode and
 * countDownTimer both feed checkButtonVisibility. approveAgreements must run before sendAuthInfo
 * because it stores the list that sendAuthInfo sends.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit.learnLimit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.haso.repository.HasoRepository
import tr.com.seldefen.pazarama.haso.uiState.HasoLearnLimitUIState
import tr.com.seldefen.pazarama.model.LearnLimitFormUIModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.WalletApprovedAgreementsRequest
import tr.com.seldefen.pazarama.network.response.HasoLimitInfoResponse
import tr.com.seldefen.pazarama.network.response.UserHasoInfo
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

class PzHasoOTPViewModel(val hasoRepository: HasoRepository) : ViewModel() {
    var isAgreementApproved: Boolean? = null
    private var formUIModel: LearnLimitFormUIModel = LearnLimitFormUIModel()
    private var approvedAgreementsList: List<String> = emptyList()

    var otpCode: String = ""
        set(value) {
            field = value
            // Button visibility is recomputed on every change to the code, not only when the timer
            // ticks.
            checkButtonVisibility()
        }

    var countDownTimer = CountDownTimerLiveData(DEFAULT_TIMEOUT_SECONDS)

    private val _hasoLimitFormUiState = MutableLiveData<Event<HasoLearnLimitUIState>>()
    val hasoLimitFormUiState: LiveData<Event<HasoLearnLimitUIState>> = _hasoLimitFormUiState

    private val _otpUIState = MutableLiveData<Event<HasoLearnLimitUIState>>()
    val otpUIState: LiveData<Event<HasoLearnLimitUIState>> = _otpUIState

    var buttonConfirmationVisibilityEvent: MutableLiveData<Boolean> = MutableLiveData(false)
        private set

    var buttonResendVisibilityEvent: MutableLiveData<Boolean> = MutableLiveData(false)
        private set

    private fun checkButtonVisibility() {
        // Confirm needs an unexpired timer (null or nonzero) and exactly six characters. Resend
        // needs the timer to read 0. For example, code "123456" at 45 gives confirm true and
        // resend false, and at 0 gives confirm false and resend true. A five-character code at 45
        // hides both buttons.
        buttonConfirmationVisibilityEvent.value =
            (countDownTimer.value == null || countDownTimer.value != 0L) && otpCode.length == 6
        buttonResendVisibilityEvent.value =
            countDownTimer.value != null && countDownTimer.value == 0L
    }

    // Masks each digit before a dot and the last two characters of the formatted date
    private fun createMaskedBirthdate(birthdate: String): String? {
        return birthdate.dateToDayAndMonthAndYear()
            ?.replace(Regex(BIRTHDAY_REGEX), BIRTHDAY_REPLACEMENT)?.dropLast(2)
            ?.plus(MASK_TWO)
    }

    /**
     * Sends approvedAgreementsList, so the value stored by approveAgreements is what reaches the
     * server.
     */
    private fun sendAuthInfo() = viewModelScope.launch {
        _hasoLimitFormUiState.value = Event(HasoLearnLimitUIState.Loading)
        val networkResult = hasoRepository.sendAuthInfo(
            WalletApprovedAgreementsRequest(
                agreementIdList = approvedAgreementsList
            )
        )
        when (networkResult) {
            is NetworkResult.Success -> {
                _hasoLimitFormUiState.value =
                    Event(HasoLearnLimitUIState.CheckCustomerFormInfoSuccess)
            }

            is NetworkResult.Failure -> {
                _hasoLimitFormUiState.value =
                    Event(HasoLearnLimitUIState.Error(networkResult.resolveNetworkFailure()))
            }
        }
    }

    fun approveAgreements(agreementIdList: ArrayList<String>): Unit {
        // Stored before launching so that sendAuthInfo, started from the coroutine, reads this
        // list.
        approvedAgreementsList = agreementIdList
        viewModelScope.launch {
            _hasoLimitFormUiState.value = Event(HasoLearnLimitUIState.Loading)
            val networkResult = hasoRepository.approveAgreements(
                agreementIdList
            )
            // The approval outcome is not shown to the UI. Either branch starts sendAuthInfo in a
            // new coroutine, which emits Loading again and then its own success or error.
            when (networkResult) {
                is NetworkResult.Success -> {
                    sendAuthInfo()
                }

                is NetworkResult.Failure -> {
                    sendAuthInfo()
                }
            }
        }
    }

    /**
     * All five fields are the masked values built in getFormInformationAndAgreements. Before that
     * runs, the default model is checked. A null isAgreementApproved counts as false.
     */
    fun checkContinueButtonEnabled() {
        _hasoLimitFormUiState.value =
            Event(
                HasoLearnLimitUIState.ButtonEnabled(
                    (formUIModel.name.isNotNullOrBlank()
                            && formUIModel.surname.isNotNullOrBlank()
                            && formUIModel.phoneNumber.isNotNullOrBlank()
                            && formUIModel.identityNo.isNotNullOrBlank()
                            && formUIModel.birthday.isNotNullOrBlank()
                            && isAgreementApproved.orFalse())
                )
            )
    }

    fun confirmOtpAndLearnLimit(timeLimit: Long) = viewModelScope.launch {
        // timeLimit is in milliseconds. A completed call returns Unit, so the run branch fires
        // only when the repository call outlasts the limit.
        withTimeoutOrNull(timeLimit) {
            _otpUIState.value = Event(HasoLearnLimitUIState.Loading)
            val result = hasoRepository.checkCodeForCustomerLimit(pinCode = otpCode)
            when (result) {
                is NetworkResult.Failure -> _otpUIState.value =
                    Event(HasoLearnLimitUIState.OTPCodeIsWrong)

                is NetworkResult.Success -> _otpUIState.value =
                    Event(
                        HasoLearnLimitUIState.OTPCompletedSuccessfully(
                            result.response?.data ?: HasoLimitInfoResponse()
                        )
                    )
            }

        } ?: run {
            _otpUIState.value = Event(HasoLearnLimitUIState.OTPStillInProgress)
        }
    }

    fun getFormInformationAndAgreements(userHasoInfo: UserHasoInfo?) = viewModelScope.launch {
        _hasoLimitFormUiState.value = Event(HasoLearnLimitUIState.Loading)
        when (val result = hasoRepository.getFormInformationAndAgreements()) {
            is NetworkResult.Success -> {
                // Each field keeps a visible prefix and masks the rest. "Ali" becomes "A***", and
                // an 11-digit identity number "12345678901" becomes "12345******". A null
                // userHasoInfo leaves these fields null, so checkContinueButtonEnabled reports
                // false.
                formUIModel = LearnLimitFormUIModel(
                    name = userHasoInfo?.userInfo?.firstname?.take(1)?.plus(MASK_THREE),
                    surname = userHasoInfo?.userInfo?.lastname?.take(1)?.plus(MASK_THREE),
                    birthday = userHasoInfo?.userInfo?.birthDate?.let { createMaskedBirthdate(it) },
                    identityNo = userHasoInfo?.userInfo?.identityNumber?.dropLast(6)?.plus(MASK_THREE)?.plus(MASK_THREE),
                    phoneNumber = userHasoInfo?.userInfo?.phoneNumber?.dropLast(6)?.plus(MASK_THREE)?.plus(MASK_THREE),
                    agreements = result.response?.data
                )
                _hasoLimitFormUiState.value =
                    Event(HasoLearnLimitUIState.CustomerInfoAndAgreementsGetSuccess(formUIModel))
            }

            is NetworkResult.Failure -> {
                _hasoLimitFormUiState.value =
                    Event(HasoLearnLimitUIState.Error(result.resolveNetworkFailure()))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it does not keep running after the screen's ViewModel is gone.
        countDownTimer.stop()
    }

    companion object {
        private const val BIRTHDAY_REGEX = "[0-9]\\."
        private const val BIRTHDAY_REPLACEMENT = "*/"
        private const val DEFAULT_TIMEOUT_SECONDS: Long = 120
        private const val MASK_TWO = "**"
        private const val MASK_THREE = "***"
    }

    fun resendPinCode() = viewModelScope.launch {
        // On success the timer is cleared and restarted. The collector from startConfirmation
        // keeps observing the same object, so button visibility keeps updating. Failures go to the
        // OTP channel, not the form channel.
        when (val result = hasoRepository.resendPinCode()) {
            is NetworkResult.Success -> {
                countDownTimer.clear()
                countDownTimer.start()
            }

            is NetworkResult.Failure -> {
                _otpUIState.value =
                    Event(HasoLearnLimitUIState.Error(result.resolveNetworkFailure()))
            }
        }
    }

    fun startConfirmation(): Job {
        countDownTimer.clear()
        countDownTimer.start()
        // Every timer emission recomputes both buttons. The returned Job lets the caller cancel
        // collection. Each call adds another collector on viewModelScope.
        return countDownTimer.asFlow()
            .onEach {
                checkButtonVisibility()
            }.launchIn(viewModelScope)
    }
}
