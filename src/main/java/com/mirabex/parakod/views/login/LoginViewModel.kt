/*
 * Drives a login screen that collects a mobile number, a six-character captcha and, when otpMode
 * is true, a six-character OTP. The set methods store each field and post a recomputed
 * submitEnabled flag. The request methods pass request objects to the injected flow objects. Each
 * flow callback result is then copied into a matching private MutableLiveData, which observers see
 * only through a read-only LiveData. Nothing in this class writes otpMode, so whoever switches the
 * screen into OTP mode must set it. The nested factory supplies the flows, because the constructor
 * takes them directly.
 */
package com.mirabex.parakod.views.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.flows.GetCaptchaFlow
import com.mirabex.parakod.flows.ValidateMobileWalletActivationWithMNoNewFlow
import com.mirabex.parakod.flows.ValidateOTPSTNew
import com.mirabex.parakod.flows.VerifyCaptchaFlow
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewReqOBJ
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.VerifyCaptchaRequest

class LoginViewModel(
    context: Application,
    private val validateMobileWalletActivationWithMNoNewFlow: ValidateMobileWalletActivationWithMNoNewFlow,
    private val validateOTPFlow: ValidateOTPSTNew,
    private val getCaptchaFlow: GetCaptchaFlow,
    private val verifyCaptchaFlow: VerifyCaptchaFlow
) : AndroidViewModel(context) {

    /**
     * Each result keeps its writable LiveData private, so only the handler methods below can
     * publish a state.
     */
    private val activationResultMutable = MutableLiveData<NetworkResult<Any>>()
    val activationResult: LiveData<NetworkResult<Any>> = activationResultMutable

    private val otpResultMutable = MutableLiveData<NetworkResult<Any>>()
    val otpResult: LiveData<NetworkResult<Any>> = otpResultMutable

    private val captchaResultMutable = MutableLiveData<NetworkResult<Any>>()
    val captchaResult: LiveData<NetworkResult<Any>> = captchaResultMutable

    private val verifyCaptchaResultMutable = MutableLiveData<NetworkResult<Any>>()
    val verifyCaptchaResult: LiveData<NetworkResult<Any>> = verifyCaptchaResultMutable

    /**
     * Starts false and changes only through updateSubmitEnabled, which each set method calls.
     */
    val submitEnabled = MutableLiveData(false)
    /**
     * Only read here: when true, submit needs both a complete captcha and a complete OTP.
     */
    val otpMode = MutableLiveData(false)

    /**
     * The private setters force every change through the set methods, which keeps submitEnabled in
     * step with the stored text.
     */
    var mobileNumber = ""
        private set
    var captchaCode = ""
        private set
    var otpCode = ""
        private set

    fun setMobileNumber(value: String) {
        mobileNumber = value
        updateSubmitEnabled(isMobileValid())
    }

    fun setCaptchaCode(value: String) {
        captchaCode = value
        // Captcha edits re-check submit in both modes; in OTP mode the OTP must be complete too.
        updateSubmitEnabled(if (otpMode.value == true) isCaptchaComplete() && isOtpComplete() else isCaptchaComplete())
    }

    /**
     * Outside OTP mode an OTP edit posts nothing. For example, typing six digits while otpMode is
     * false leaves submitEnabled as it was.
     */
    fun setOtpCode(value: String) {
        otpCode = value
        if (otpMode.value == true) updateSubmitEnabled(isCaptchaComplete() && isOtpComplete())
    }

    private fun isMobileValid(): Boolean {
        return mobileNumber.length >= 2 && mobileNumber.length != 10
    }

    /**
     * Checks for an exact length, not a minimum, so "12345" and "1234567" both count as
     * incomplete.
     */
    private fun isCaptchaComplete(): Boolean = captchaCode.length == 6

    private fun isOtpComplete(): Boolean = otpCode.length == 6

    /**
     * The flow reports back through its callback, and the result is republished on
     * activationResult.
     */
    fun activateMobileWallet(reqObj: ValidateMobileWalletActivationWithMNoNewReqOBJ) {
        validateMobileWalletActivationWithMNoNewFlow.validateActivation(reqObj) { response ->
            handleActivationResult(response as NetworkResult<Any>)
        }
    }

    fun validateOtp(reqObj: ValidateOTPSTNewRequestObj) {
        validateOTPFlow.validateOtp(reqObj) { response ->
            handleOtpResult(response as NetworkResult<Any>)
        }
    }

    fun verifyCaptcha(verifyCaptchaRequest: VerifyCaptchaRequest) {
        verifyCaptchaFlow.verifyCaptcha(verifyCaptchaRequest) { response ->
            handleVerifyCaptchaResult(response as NetworkResult<Any>)
        }
    }

    /**
     * Hides the keyboard only at exactly maxLength. Null or shorter text leaves it open; for
     * example, with maxLength 6 and "12345" nothing happens.
     */
    fun hideKeyboardIfFull(text: String?, editText: View, maxLength: Int) {
        if (text != null && text.length == maxLength) Utility.hideKeyboard(editText)
    }

    /**
     * Focus comes first so showSoftInput has a focused view to attach to. With a null activity,
     * only the focus request runs.
     */
    fun showKeyboard(activity: Activity?, view: View) {
        view.requestFocus()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Takes no request object. The fetched result lands on captchaResult through
     * handleCaptchaResult.
     */
    fun fetchCaptcha() {
        getCaptchaFlow.getCaptcha { response -> handleCaptchaResult(response as NetworkResult<Any>) }
    }

    /**
     * Uses postValue, so the set methods may be called off the main thread. Several quick posts
     * can collapse, and observers then see only the last value.
     */
    private fun updateSubmitEnabled(enabled: Boolean) {
        submitEnabled.postValue(enabled)
    }

    /**
     * Rebuilds each state as a fresh NetworkResult of the same kind. It assigns through value,
     * which LiveData allows only on the main thread, so the flow callback has to arrive there.
     */
    private fun handleActivationResult(response: NetworkResult<Any>) {
        when (response) {
            is NetworkResult.Failure -> activationResultMutable.value = NetworkResult.Failure(response.error)
            // Loading is matched by equality rather than with "is", so it must stay a single
            // object for this branch to be taken.
            NetworkResult.Loading -> activationResultMutable.value = NetworkResult.Loading
            is NetworkResult.Success -> activationResultMutable.value = NetworkResult.Success(response.response)
            is NetworkResult.UnAuthorized -> activationResultMutable.value = NetworkResult.UnAuthorized(response.unAuthorizedError)
        }
    }

    /**
     * Same mapping as handleActivationResult, but it feeds otpResult.
     */
    private fun handleOtpResult(response: NetworkResult<Any>) {
        when (response) {
            is NetworkResult.Failure -> otpResultMutable.value = NetworkResult.Failure(response.error)
            NetworkResult.Loading -> otpResultMutable.value = NetworkResult.Loading
            is NetworkResult.Success -> otpResultMutable.value = NetworkResult.Success(response.response)
            is NetworkResult.UnAuthorized -> otpResultMutable.value = NetworkResult.UnAuthorized(response.unAuthorizedError)
        }
    }

    /**
     * Same mapping as handleActivationResult, but it feeds verifyCaptchaResult.
     */
    private fun handleVerifyCaptchaResult(response: NetworkResult<Any>) {
        when (response) {
            is NetworkResult.Failure -> verifyCaptchaResultMutable.value = NetworkResult.Failure(response.error)
            NetworkResult.Loading -> verifyCaptchaResultMutable.value = NetworkResult.Loading
            is NetworkResult.Success -> verifyCaptchaResultMutable.value = NetworkResult.Success(response.response)
            is NetworkResult.UnAuthorized -> verifyCaptchaResultMutable.value = NetworkResult.UnAuthorized(response.unAuthorizedError)
        }
    }

    /**
     * Same mapping as handleActivationResult, but it feeds captchaResult, the result of
     * fetchCaptcha.
     */
    private fun handleCaptchaResult(response: NetworkResult<Any>) {
        when (response) {
            is NetworkResult.Failure -> captchaResultMutable.value = NetworkResult.Failure(response.error)
            NetworkResult.Loading -> captchaResultMutable.value = NetworkResult.Loading
            is NetworkResult.Success -> captchaResultMutable.value = NetworkResult.Success(response.response)
            is NetworkResult.UnAuthorized -> captchaResultMutable.value = NetworkResult.UnAuthorized(response.unAuthorizedError)
        }
    }

    companion object

    class LoginViewModelFactory(
        private val application: Application,
        private val validateMobileWalletActivationWithMNoNewFlow: ValidateMobileWalletActivationWithMNoNewFlow,
        private val validateOTPFlow: ValidateOTPSTNew,
        private val getCaptchaFlow: GetCaptchaFlow,
        private val verifyCaptchaFlow: VerifyCaptchaFlow
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a LoginViewModel whatever modelClass asks for, so request only
            // LoginViewModel from this factory.
            return LoginViewModel(
                application,
                validateMobileWalletActivationWithMNoNewFlow,
                validateOTPFlow,
                getCaptchaFlow,
                verifyCaptchaFlow
            ) as T
        }
    }
}
