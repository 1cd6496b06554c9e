/*
 * Backs an activation password screen by tracking a password and a confirmation input, turning the
 * submit button on from their lengths, and passing four requests (OTP check, captcha fetch,
 * captcha verify, activation) to the flows it is given. Each request writes every NetworkResult
 * its flow reports into its own LiveData, and the screen observes that LiveData through a
 * read-only property. stepFlag chooses whether the submit state depends on one input or on both.
 * Changing stepFlag does not recompute submitEnabled by itself, so the new rule only applies at
 * the next input change.
 */
package com.mirabex.parakod.views.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.flows.GetCaptchaFlow
import com.mirabex.parakod.flows.ValidateMobileWalletActivationWithMNoNewFlow
import com.mirabex.parakod.flows.ValidateOTPSTNew
import com.mirabex.parakod.flows.VerifyCaptchaFlow
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewReqOBJ
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.VerifyCaptchaRequest

class ActivationPasswordViewModel(
    private val validateMobileWalletActivationWithMNoNewFlow: ValidateMobileWalletActivationWithMNoNewFlow,
    private val validateOTPFlow: ValidateOTPSTNew,
    private val getCaptchaFlow: GetCaptchaFlow,
    private val verifyCaptchaFlow: VerifyCaptchaFlow
    ):ViewModel() {
        companion object

    /**
     * Each request type has a private mutable holder, and the screen reads it through a property
     * typed as LiveData.
     */
    private val activationResult = MutableLiveData<NetworkResult<*>>()
    val activationResultData:LiveData<NetworkResult<*>>
        get() = activationResult

    private val otpResult = MutableLiveData<NetworkResult<*>>()
    val otpResultData:LiveData<NetworkResult<*>>
        get() = otpResult
    private val captchaResult = MutableLiveData<NetworkResult<*>>()
    val captchaResultData:LiveData<NetworkResult<*>> = captchaResult
    private val verifyResult = MutableLiveData<NetworkResult<*>>()
    val verifyResultData:LiveData<NetworkResult<*>> = verifyResult
    /**
     * Starts false, so the button stays off until valid input arrives.
     */
    var submitEnabled = MutableLiveData(false)
        private set

    // When true both inputs must be valid; when false only the password input is checked
    var stepFlag = MutableLiveData(true)
        private set

    var passwordInput = ""
        private set

    var confirmInput = ""
        private set

    /**
     * Validity is based on length alone: exactly six characters, so "12345" and "1234567" both
     * fail.
     */
    private fun isPasswordInputValid() = passwordInput.length == 6
    private fun isConfirmInputValid() = confirmInput.length == 6
    /**
     * Example in two-input mode: password "123456" with confirm "12345" gives false, and changing
     * confirm to "654321" gives true, because only lengths are checked.
     */
    private fun isValidInputs() = isPasswordInputValid() && isConfirmInputValid()

    fun onPasswordInputChanged(input: String) {
        passwordInput = input
        // A password edit refreshes the button in either mode; a null flag refreshes nothing.
        if (stepFlag.value == false)
        updateSubmitEnabled(isPasswordInputValid())
        else if (stepFlag.value == true)
        updateSubmitEnabled(isValidInputs())
    }

    fun onConfirmInputChanged(input: String) {
        confirmInput = input
        // In the two-input mode the button is re-evaluated when either field changes.
        if (stepFlag.value == true)
        updateSubmitEnabled(isValidInputs())
    }

    /**
     * postValue can be called from any thread, but it delivers the value later on the main thread.
     * If several posts arrive before delivery, observers see only the last one.
     */
    private fun updateSubmitEnabled(enabled: Boolean) {
        submitEnabled.postValue(enabled)
    }

    /**
     * The callback sets .value directly, which LiveData accepts only on the main thread, so this
     * depends on the flow calling back there.
     */
    fun sendOtp(reqObj:ValidateOTPSTNewRequestObj) {
        validateOTPFlow.validateOtp(reqObj) { result ->
            when (result) {
                is NetworkResult.Loading -> otpResult.value = result
                is NetworkResult.Success<*> -> otpResult?.value = NetworkResult.Success(result.response)
                is NetworkResult.UnAuthorized<*> -> otpResult?.value =
                    NetworkResult.UnAuthorized<Nothing>(result.unAuthorizedError)
                is NetworkResult.Failure<*> -> otpResult?.value =
                    NetworkResult.Failure(result.error)
            }
        }
    }

    fun verifyCaptcha(verifyCaptchaRequest: VerifyCaptchaRequest) {
        verifyCaptchaFlow.verifyCaptcha(verifyCaptchaRequest) { result ->
            when (result) {
                is NetworkResult.Loading -> verifyResult.value = result
                is NetworkResult.Success -> verifyResult?.value = NetworkResult.Success(result.response)
                is NetworkResult.UnAuthorized -> verifyResult?.value =
                    NetworkResult.UnAuthorized<Nothing>(result.unAuthorizedError)
                is NetworkResult.Failure -> verifyResult?.value =
                    NetworkResult.Failure(result.error)
            }
        }
    }

    /**
     * Takes no request, and every state the captcha flow reports ends up in captchaResult.
     */
    fun fetchCaptcha() {
        getCaptchaFlow.getCaptcha { result ->
            when (result) {
                is NetworkResult.Loading -> captchaResult.value = result
                is NetworkResult.Success -> captchaResult?.value = NetworkResult.Success(result.response)
                is NetworkResult.UnAuthorized -> captchaResult?.value =
                    NetworkResult.UnAuthorized<Nothing>(result.unAuthorizedError)
                is NetworkResult.Failure -> captchaResult?.value =
                    NetworkResult.Failure(result.error)
            }
        }
    }

    /**
     * Activation states go to activationResult, and observers see Loading first only if the flow
     * reports it before the final state.
     */
    fun activate(reqObj: ValidateMobileWalletActivationWithMNoNewReqOBJ) {
        validateMobileWalletActivationWithMNoNewFlow.validateActivation(reqObj) { result ->
            when (result) {
                is NetworkResult.Loading -> activationResult.value = result
                is NetworkResult.Success -> activationResult?.value = NetworkResult.Success(result.response)
                is NetworkResult.UnAuthorized -> activationResult?.value =
                    NetworkResult.UnAuthorized<Nothing>(result.unAuthorizedError)
                is NetworkResult.Failure -> activationResult?.value =
                    NetworkResult.Failure(result.error)
            }
        }
    }

    class ActivationPasswordViewModelFactory(
        private val validateMobileWalletActivationWithMNoNewFlow: ValidateMobileWalletActivationWithMNoNewFlow,
        private val validateOTPFlow: ValidateOTPSTNew,
        private val getCaptchaFlow: GetCaptchaFlow,
        private val verifyCaptchaFlow: VerifyCaptchaFlow
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so an ActivationPasswordViewModel is built and cast for any
         * requested class. Asking for another type fails with a ClassCastException where the
         * result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ActivationPasswordViewModel(validateMobileWalletActivationWithMNoNewFlow, validateOTPFlow, getCaptchaFlow,verifyCaptchaFlow) as T
        }
    }
}
