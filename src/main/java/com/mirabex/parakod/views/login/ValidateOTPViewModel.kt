/*
 * Holds the state of an OTP entry screen: the typed code, whether it has six characters, a
 * two-minute countdown, and the results of two network calls. Each call's callback maps every
 * NetworkResult case onto a matching value in its own LiveData, which the screen observes. The
 * countdown starts as soon as the model is built and is cancelled in onCleared. The nested factory
 * lets a ViewModelProvider build the model with its two flow objects.
 */
package com.mirabex.parakod.views.login

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mirabex.parakod.flows.RegisterDeviceFlow
import com.mirabex.parakod.flows.ValidateOTPSTNew
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj

class ValidateOTPViewModel(
    private val validateOtpFlow: ValidateOTPSTNew,
    private val registerDeviceFlow: RegisterDeviceFlow
) : ViewModel() {

    /**
     * Only this class writes the mutable holder; observers get it read-only through
     * validateOtpResult, and registerDeviceResult works the same way.
     */
    private val _validateOtpResult = MutableLiveData<NetworkResult<*>>()
    val validateOtpResult: LiveData<NetworkResult<*>> get() = _validateOtpResult

    private val _registerDeviceResult = MutableLiveData<NetworkResult<*>>()
    val registerDeviceResult: LiveData<NetworkResult<*>> get() = _registerDeviceResult

    val countdownMillis = MutableLiveData<Long>()
    /**
     * Drops by one on each one-second tick, so it runs in step with countdownMillis.
     */
    var secondsLeft: Long = 120
    var countDownTimer: CountDownTimer? = null
        private set

    var otpValid = MutableLiveData(false)
        private set

    var otpCode: String = ""
        private set

    init {
        startCountDown()
    }

    private fun isOtpComplete() : Boolean {
        // Only the length is checked, so any six-character string counts as complete.
        return otpCode.length == 6
    }

    /**
     * Each change re-evaluates otpValid, so observers learn the moment the code reaches or leaves
     * six characters.
     */
    fun onOtpChanged(code: String) {
        otpCode = code
        checkValidation()
    }

    fun validateOtp(reqObj: ValidateOTPSTNewRequestObj) {
        // The callback sets LiveData with value rather than postValue, so it has to be invoked on
        // the main thread.
        validateOtpFlow.validateOtp(reqObj) { response ->
            when (response) {
                is NetworkResult.Loading -> _validateOtpResult.value = NetworkResult.Loading
                is NetworkResult.Success<*> -> { _validateOtpResult.value = NetworkResult.Success(response.response) }
                is NetworkResult.UnAuthorized<*> -> { _validateOtpResult.value = NetworkResult.UnAuthorized<Nothing>(response.unAuthorizedError) }
                is NetworkResult.Failure<*> -> { _validateOtpResult.value = NetworkResult.Failure(response.error) }
            }
        }
    }

    fun registerDevice(reqObj: ValidateOTPSTNewRequestObj) {
        registerDeviceFlow.registerDevice(reqObj) { resp ->
            when (resp) {
                is NetworkResult.Loading -> _registerDeviceResult.value = NetworkResult.Loading
                is NetworkResult.Success<*> -> _registerDeviceResult.value = NetworkResult.Success(resp.response)
                is NetworkResult.Failure<*> -> _registerDeviceResult.value = NetworkResult.Failure(resp.error)
                is NetworkResult.UnAuthorized<*> -> _registerDeviceResult.value = NetworkResult.UnAuthorized<Nothing>(resp.unAuthorizedError)
            }
        }
    }

    private fun checkValidation(){
        otpValid.value = isOtpComplete()
    }

    private fun startCountDown() {
        // 120000 ms in 1000 ms steps gives about one tick per second. Each tick posts the
        // remaining milliseconds, and finish posts 0, so observers can tell when the code has
        // expired.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsLeft--
                countdownMillis.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                countdownMillis.postValue(0)
            }
        }.start()
    }

    // ViewModel temizliğinde timer cancel edilmeli
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }

    class ValidateOTPViewModelFactory(
        private val validateOtpFlow: ValidateOTPSTNew,
        private val registerDeviceFlow: RegisterDeviceFlow
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: this returns a ValidateOTPViewModel whatever class modelClass
         * asks for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ValidateOTPViewModel(validateOtpFlow, registerDeviceFlow) as T
        }
    }
}
