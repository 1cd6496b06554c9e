/*
 * Drives the password step of device activation and login. The entered password, and a captcha
 * when one is asked for, go out by one of three routes. With the Seal SDK flow enabled they go
 * through the activity-scoped LoginSealViewModel. Otherwise customers who pass
 * DeviceMatchingUtil's customer check go through ActivationPasswordViewModel.activate and then on
 * to OTP, a forced screen or new-device OTP, and everyone else goes through a two-step login flow
 * built here. Results come back through LiveData observers and through onActivityResult under
 * request codes 1000 to 1004. Every successful path ends in finishWithResult. onCreateView must
 * run before onViewCreated, and onHiddenChanged or onResume must set PasswordState, because the
 * popup, loading and login-event handlers act only in that state.
 */
package com.mirabex.parakod.views.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivationMusPasswordFragmentBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.flows.DeActivateCustomerDeviceFlow
import com.mirabex.parakod.flows.DoLoginForNonIsbankFlow
import com.mirabex.parakod.flows.GetCaptchaFlow
import com.mirabex.parakod.flows.InsertFDSLoginFlow
import com.mirabex.parakod.flows.SealActivateFlow
import com.mirabex.parakod.flows.SealActivationCompletedFlow
import com.mirabex.parakod.flows.SealRegisterDeviceFlow
import com.mirabex.parakod.flows.SecondSealLoginGeneralFlow
import com.mirabex.parakod.flows.ValidateMobileWalletActivationWithMNoNewFlow
import com.mirabex.parakod.flows.ValidateOTPForNonIsbankChannelFlow
import com.mirabex.parakod.flows.ValidateOTPSTNew
import com.mirabex.parakod.flows.VerifyCaptchaFlow
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.instantPassword.main.IPMainActivity
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.leftMenu.settings.ManageDevicesActivity
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.sealSDK.PopupModel
import com.mirabex.parakod.sealSDK.SealConstants
import com.mirabex.parakod.sealSDK.SealSDKHelper
import com.mirabex.parakod.sealSDK.showPopup
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSNetworkManager
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.AsyncResultListener
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.ConnectionTypeUtil
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.LocationFinder
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.views.signup.SignUpWelcomeNonIsbankActivity
import com.mirabex.parakod.walletObjects.CaptchaObject
import com.mirabex.parakod.walletObjects.CoordinatesObj
import com.mirabex.parakod.walletObjects.DeactivateCustomerDevice
import com.mirabex.parakod.walletObjects.DoLoginNonIsbankResponseObj
import com.mirabex.parakod.walletObjects.GetCaptchaResponse
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewReqOBJ
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewRespObj
import com.mirabex.parakod.walletObjects.ValidateOTPForNonIsbankChannelReqObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj
import com.mirabex.parakod.walletObjects.VerifyCaptchaRequest
import com.mirabex.parakod.walletObjects.VerifyCaptchaResponse
import tr.com.seldefen.pazarama.PzSDKContainer

/**
 * Implements AsyncResultListener<Location?> so that LocationFinder can hand its answer back
 * through onResult.
 */
class ActivationPasswordFragment : BaseFragment(), AsyncResultListener<Location?> {
    /**
     * Kept in a field so that both the Success callback and onActivityResult for request 1002 can
     * read the OTP response after the call has finished.
     */
    private var validateOtpFlow: ValidateOTPForNonIsbankChannelFlow? = null

    /**
     * Set on every successful activation result. It is later sent as "ext_0" to
     * PasswordExpireActivity and used by handleLoginEvent when it opens the OTP screen. It stays
     * null on paths that never reach handleActivationResult.
     */
    private var activationResponse: ValidateMobileWalletActivationWithMNoNewRespObj? = null
    /**
     * Stored before handleOtpResponse runs, so that onActivityResult can copy its customer info
     * once PasswordExpireActivity returns under 1000.
     */
    private var otpResponse: ValidateOTPSTResponseObj? = null
    private var phoneNumber: String? = null
    /**
     * Index of this device in the server's registered device list. Only containsSerialNumber
     * writes it, so it stays 0 until a match is found. Both handleNewDeviceActivation and
     * handleNonIsbankLogin read it.
     */
    private var registeredDeviceIndex = 0
    /**
     * Filled by onResult. It stays null until a location arrives, and in that case the OTP request
     * gets setLocation(null).
     */
    private var coordinates: CoordinatesObj? = null
    /**
     * Holds the last captcha that was fetched successfully. Its captchaId goes with the typed
     * captcha text in both the verify request and the activation request, and it is null before
     * the first fetch succeeds.
     */
    private var captchaResponse: GetCaptchaResponse? = null

    private var _binding: ActivationMusPasswordFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it, so it may
     * only be used while the view exists.
     */
    private val binding: ActivationMusPasswordFragmentBinding get() = _binding!!
    /**
     * Null when the host activity is not an AuthenticationActivity, and most uses then do nothing
     * because of the safe calls.
     */
    private val authActivity: AuthenticationActivity? by lazy(LazyThreadSafetyMode.NONE) { activity as? AuthenticationActivity }
    /**
     * Stored with putSerializable but read with getString, which works because the stored value is
     * a String. It is sent as the identifier in activation and captcha-verify requests and passed
     * on to sign-up.
     */
    private val flagList: String? by lazy { arguments?.getString("FLAG_LIST") }
    /**
     * Falls back to 0 whenever PARAM is missing, which happens whenever newInstance was given a
     * null flagList. initUI shows the llPopup hint only for the value 3.
     */
    private val param: Int by lazy { arguments?.getInt("PARAM") ?: 0 }
    private val locationFinder: LocationFinder by lazy { LocationFinder(requireContext()) }

    /**
     * Activity-scoped, so its login state, popup, result and loading LiveData and its captcha
     * fields are shared with the host activity. The factory is used only when the activity has no
     * instance yet.
     */
    private val loginSealViewModel: LoginSealViewModel by activityViewModels {
        LoginSealViewModel.LoginSealViewModelFactory(
            app,
            SealActivateFlow.instance,
            SealActivationCompletedFlow.instance,
            SecondSealLoginGeneralFlow.getInstance(),
            SealRegisterDeviceFlow.getInstance(),
            InsertFDSLoginFlow.instance,
            LoginStatusImpl(KGSNetworkManager.getApiService())
        )
    }

    /**
     * Fragment-scoped. It holds the password and captcha input, stepFlag (whether the captcha is
     * shown) and submitEnabled, and it exposes the results of activation, OTP, captcha fetch and
     * captcha verify.
     */
    private val viewModel: ActivationPasswordViewModel by viewModels {
        ActivationPasswordViewModel.ActivationPasswordViewModelFactory(
            ValidateMobileWalletActivationWithMNoNewFlow.getInstance(),
            ValidateOTPSTNew.getInstance(),
            GetCaptchaFlow.instance,
            VerifyCaptchaFlow.getInstance()
        )
    }

    companion object {
        /**
         * Both arguments are written only when flagList is non-null. For example,
         * newInstance(null, 3) produces an empty bundle, so flagList reads null and param reads 0.
         */
        fun newInstance(flagList: String?, param: Int): ActivationPasswordFragment {
            val bundle = Bundle()
            if (flagList != null) {
                bundle.putSerializable("FLAG_LIST", flagList)
                bundle.putInt("PARAM", param)
            }
            val fragment = ActivationPasswordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Every result other than Loading hides the progress indicator, Success and Failure alike.
     */
    private fun handleLoadingState(result: NetworkResult<*>) {
        if (result == NetworkResult.Loading) responder.setProgressVisible(true)
        else responder.setProgressVisible(false)
    }

    /**
     * Saves the customer number before adding ValidateOTPFragment and hiding this fragment, then
     * turns progress off.
     */
    private fun navigateToOtp(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        DeviceMatchingUtil.saveCustomerNumber(obj?.iabMusNo, context)
        responder.addFragment(ValidateOTPFragment.newInstance(obj))
        responder.hideFragment(this)
        responder.setProgressVisible(false)
    }

    /**
     * Second login step for customers who fail the customer check. It takes the salt and the
     * device entry at registeredDeviceIndex from the login response, writes them into
     * authActivity.deviceInfo and validates the OTP with otpStatus 2 and isRegistered true. An
     * expired password goes through PasswordExpireActivity under 1002. Any other success marks the
     * user as logged in and finishes.
     */
    private fun handleNonIsbankLogin(response: DoLoginNonIsbankResponseObj) {
        val reqObj = ValidateOTPForNonIsbankChannelReqObj()
        reqObj.otpStatus = 2
        reqObj.isRegistered = true
        authActivity?.deviceInfo?.deviceChallengeResponse = DeviceMatchingUtil.getDeviceChallengeResponse(WalletApplication.getInstance(), response.igaVO.saltForRegisteredDeviceField)
        // Needs the list to hold an entry at registeredDeviceIndex, because a plain index read
        // throws otherwise. Unlike handleNewDeviceActivation, this path does not use getOrNull.
        authActivity?.deviceInfo?.deviceSerialNumber = response.igaVO.registeredDeviceListField[registeredDeviceIndex].serialNumberField
        authActivity?.deviceInfo?.deviceActivationDate = response.igaVO.registeredDeviceListField[registeredDeviceIndex].activationDateField
        reqObj.dObject = authActivity?.deviceInfo
        validateOtpFlow = ValidateOTPForNonIsbankChannelFlow.getInstance()
        validateOtpFlow?.setRequest(reqObj)
        validateOtpFlow?.validateOTP(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                // The Success callback only means the call completed. The response's own isSuccess
                // decides between logging in and showing its error description.
                if (validateOtpFlow?.response != null && validateOtpFlow?.response?.isSuccess == true) {
                    Utility.copyCustomerInfo(validateOtpFlow?.response?.custInfoBean)
                    if (validateOtpFlow?.response != null && validateOtpFlow?.response?.isIsPasswordExpired == true) {
                        Utility.showSimpleError(authActivity, getString(R.string.text_uyari), getString(R.string.text_password_expire_dialog_info)) {
                            responder.setProgressVisible(false)
                            val fwdIntent = Intent(authActivity, PasswordExpireActivity::class.java)
                            // The extras use the same keys as the activation path: ext_0 is the
                            // first-step response, ext_1 the OTP response, and ext_2 is 2 here but
                            // 0 there. The result arrives in onActivityResult as 1002.
                            fwdIntent.putExtra("ext_0", response)
                            fwdIntent.putExtra("ext_1", validateOtpFlow?.response)
                            fwdIntent.putExtra("ext_2", 2)
                            startActivityForResult(fwdIntent, 1002)
                        }
                    } else {
                        responder.setProgressVisible(false)
                        ApplicationConstants.userStatus = UserStatusEnum.Login
                        Utility.copyCustomerInfo(validateOtpFlow?.response?.custInfoBean)
                        finishWithResult()
                    }
                } else {
                    responder.setProgressVisible(false)
                    Utility.showErrorMessage(authActivity, validateOtpFlow?.response?.rError?.description, null)
                }
            }

            override fun unAuthorized() {
                responder.setProgressVisible(false)
                Utility.showHeaderError(authActivity, validateOtpFlow?.errorResponse)
            }

            override fun Exception() {
                responder.setProgressVisible(false)
                // A transport failure shows the generic error dialog with an empty message.
                Utility.showErrorMessage(authActivity, "", null)
            }
        })
    }

    /**
     * The result code -1 is what onActivityResult here treats as success. Every successful path,
     * whatever its route, ends by finishing the host activity this way.
     */
    private fun finishWithResult() {
        authActivity?.setResult(-1, Intent())
        authActivity?.finish()
    }

    /**
     * Dispatches on the server error code. W915 opens a one-button dialog that leads to sign-up.
     * The captcha-required codes fetch a new captcha and reset the inputs. PwBlocked and
     * CaptchaRedirectLogin pass errorListener to the dialog. Any other code fetches a new captcha
     * and clears both fields.
     */
    private fun handleActivationFailure(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        when (obj?.rError?.code) {
            "W915" -> {
                val cdc = CustomDialogClass(
                    authActivity!!,
                    DialogStatusEnum.OneButtonNoTitle,
                    "",
                    obj?.rError?.description,
                    authActivity?.getString(R.string.text_tamam_buyuk),
                    "",
                    1
                )
                // Not cancellable, so the only way out is the button, which dismisses the dialog
                // and opens sign-up under 1001.
                cdc.setCancelable(false)
                cdc.firstButton.setOnClickListener {
                    openSignUpFromDialog(cdc)
                }
                cdc.show()
            }
            "PwBlocked" -> {
                Utility.showErrorMessage(authActivity, obj?.rError?.description, errorListener)
            }
            "CaptchaIsRequired", "CaptchaNoEntered" -> {
                Utility.showErrorMessage(authActivity, obj?.rError?.description)
                {
                    // onCaptchaRetry also disables submit through resetInputs, unlike the else
                    // branch below, which uses onCaptchaRetryReset.
                    onCaptchaRetry()
                }
            }
            "CaptchaRedirectLogin" -> {
                Utility.showErrorMessage(authActivity, obj?.rError?.description, errorListener)
            }
            else -> {
                Utility.showErrorMessage(authActivity, obj?.rError?.description, Runnable {
                    onCaptchaRetryReset()
                })
            }
        }
    }

    /**
     * Checks run in a fixed order: temporary password first, then expired password, then login. A
     * response with both flags true goes straight to PasswordExpireActivity without the warning
     * dialog. A null response does nothing.
     */
    private fun handleOtpResponse(obj: ValidateOTPSTResponseObj?) {
        obj?.let {
            if (it.isIsTemporaryPassword) {
                val fwdIntent = Intent(authActivity, PasswordExpireActivity::class.java)
                fwdIntent.putExtra("ext_0", activationResponse)
                fwdIntent.putExtra("ext_1", it)
                fwdIntent.putExtra("ext_2", 0)
                // Request 1000. When it returns with -1, onActivityResult copies otpResponse's
                // customer info and finishes.
                startActivityForResult(fwdIntent, 1000)
            } else if (it.isIsPasswordExpired) {
                Utility.showSimpleError(
                    authActivity,
                    getString(R.string.text_uyari),
                    getString(R.string.text_password_expire_dialog_info)
                ) {
                    // The expired case shows a warning first and opens the same screen, under the
                    // same request code, only after the user acknowledges it.
                    openPasswordExpire(obj)
                }
            } else {
                ApplicationConstants.userStatus = UserStatusEnum.Login
                Utility.copyCustomerInfo(it.custInfoBean)
                finishWithResult()
            }
        }
    }

    /**
     * Uses the same extras and request code as the temporary-password branch, so onActivityResult
     * handles both cases alike.
     */
    private fun openPasswordExpire(obj: ValidateOTPSTResponseObj?) {
        val fwdIntent = Intent(authActivity, PasswordExpireActivity::class.java)
        fwdIntent.putExtra("ext_0", activationResponse)
        fwdIntent.putExtra("ext_1", obj)
        fwdIntent.putExtra("ext_2", 0)
        startActivityForResult(fwdIntent, 1000)
    }

    /**
     * Deactivation runs only if the user confirms. The dialog's second action is null.
     */
    private fun onDeleteUserClicked(binding: ActivationMusPasswordFragmentBinding) {
        Utility.hideKeyboard(binding.etCustomerPassword)
        Utility.showTwoButtonDialogWithCancel(
            authActivity,
            "",
            getString(R.string.text_delete_user_info),
            getString(R.string.text_devam_buyuk),
            1,
            Runnable { deactivateCustomerDevice() },
            null
        )
    }

    /**
     * While llPopup is visible, a tap only hides it, and the next tap performs the forgot-password
     * action.
     */
    private fun onForgotPasswordClicked(binding: ActivationMusPasswordFragmentBinding) {
        if (binding.llPopup.visibility == View.VISIBLE)
            binding.llPopup.hide()
        else {
            AnalyticsService.logEvent("M51_Aktivasyon_Giriş_Şifrem_yok_Unuttum")
            if (DeviceMatchingUtil.isIsbankCustomer(context)) {
                Utility.hideKeyboard(binding.etCustomerPassword)
                // Started on the activity rather than on this fragment, so the 1007 result goes to
                // the activity's onActivityResult. This fragment's when block has no 1007 case.
                authActivity?.startActivityForResult(
                    IPMainActivity.newIntent(authActivity),
                    1007
                )
            } else {
                // Customers who fail the customer check are offered device deactivation instead of
                // a password reset.
                Utility.hideKeyboard(binding.etCustomerPassword)
                Utility.showTwoButtonDialogWithCancel(
                    authActivity,
                    getString(R.string.text_uyari),
                    getString(R.string.text_lost_password_non_isbank),
                    getString(R.string.text_devam_buyuk),
                    1,
                    Runnable { deactivateCustomerDevice() },
                    null
                )
            }
        }

        // Installed only once forgot password has been tapped, replacing any earlier listener.
        // Action id 6 hides the keyboard and is consumed, and any other id returns false so
        // default handling runs.
        binding.etCustomerPassword.setOnEditorActionListener { _, actionId, _ ->
            actionId == 6 && run {
                Utility.hideKeyboard(binding.etCustomerPassword)
                true
            }
        }
    }

    /**
     * Ignored in any login state other than PasswordState. The event is then left in place,
     * because only handlePopupAction and handlePopupCancel post null.
     */
    private fun handlePopupEvent(pair: Pair<PopupModel, String?>?) {
        if (loginSealViewModel.loginState == LoginState.PasswordState) {
            authActivity?.let { act ->
                pair?.let { (model, action) ->
                    act.showPopup(model, { handlePopupAction(action, act) }, { handlePopupCancel(action, act) })
                }
            }
        }
    }

    /**
     * Turns the popup's action string into a recovery step. ACTIVITY_CLOSED returns early while
     * the activity finishes. Every other action, unknown ones included, reaches the final
     * postValue(null), so observers next get null, which handlePopupEvent ignores.
     */
    private fun handlePopupAction(action: String?, act: AuthenticationActivity) {
        when (action) {
            "REFRESH_LOGIN" -> loginSealViewModel.performLogin()
            "CLEAR_INPUT" -> {
                binding.etCustomerPassword.text?.clear()
                binding.layoutCaptcha.captchaInput.setText("")
                viewModel.fetchCaptcha()
            }

            "ACTIVITY_CLOSED" -> {
                act.finish()
                return
            }

            SealConstants.ErrorCode.MAX_DEVICE.code -> {
                act.startActivity(ManageDevicesActivity.createIntent(act))
                act.finish()
            }

            // Clears both fields and sets stepFlag to true, which makes the observer show the
            // captcha layout, then fetches a new captcha image.
            SealConstants.ErrorCode.ERR_CODE_ASK_CAPTCHA.code, SealConstants.ErrorCode.SY03.code -> {
                binding.etCustomerPassword.setText("")
                binding.layoutCaptcha.captchaInput.setText("")
                viewModel.stepFlag.value = true
                viewModel.fetchCaptcha()
            }

            SealConstants.ErrorCode.ERR_CODE_CAPTCHA_VERIFY_FAILED.code -> {
                viewModel.fetchCaptcha()
                binding.layoutCaptcha.captchaInput.setText("")
            }
        }
        loginSealViewModel.popupEvent.postValue(null)
    }

    /**
     * Cancelling also clears the event. Only a cancelled MAX_DEVICE popup also calls
     * onMaxDeviceDismissed.
     */
    private fun handlePopupCancel(action: String?, act: AuthenticationActivity) {
        loginSealViewModel.popupEvent.postValue(null)
        if (action == SealConstants.ErrorCode.MAX_DEVICE.code) Utility.onMaxDeviceDismissed(act)
    }

    /**
     * Shown or hidden only in PasswordState. A null state is ignored.
     */
    private fun handleLoading(state: LoadingState?) {
        if (loginSealViewModel.loginState == LoginState.PasswordState && state != null) {
            when (state) {
                LoadingState.ShowLoading -> showLoading()
                LoadingState.HideLoading -> hideLoading()
            }
        }
    }

    /**
     * Events are class names sent as strings. After one is handled, resultLiveData is set to null
     * so that a later observer receives null instead of the same event again.
     */
    private fun handleLoginEvent(event: String?) {
        if (loginSealViewModel.loginState == LoginState.PasswordState) {
            if (event == ValidateOTPFragment::class.java.name) {
                // Passes activationResponse, which may be null on the Seal path, since only
                // handleActivationResult sets it.
                navigateToOtp(activationResponse)
                loginSealViewModel.resultLiveData.postValue(null)
            } else if (event == OpenHomeScreenEvent::class.java.name) {
                loginSealViewModel.resultLiveData.postValue(null)
                finishWithResult()
            }

        }
    }

    private fun handleOtpResult(result: NetworkResult<*>) {
        handleLoadingState(result)
        when (result) {
            is NetworkResult.Success<*> -> {
                // Stored before handling so that the temporary-password and expired-password
                // screens can later rely on onActivityResult 1000 reading it.
                otpResponse = result.response as ValidateOTPSTResponseObj?
                handleOtpResponse(otpResponse)
            }
            is NetworkResult.UnAuthorized -> Utility.showHeaderError(
                authActivity,
                result.unAuthorizedError
            )
            is NetworkResult.Failure<*> -> Utility.showErrorMessage(
                authActivity,
                (result.error as ValidateOTPSTResponseObj?)?.rError?.description,
                null
            )
            else -> Unit
        }
    }

    /**
     * Does not call handleLoadingState. The progress shown by startActivation is hidden here on
     * Failure, or later on the success path by navigateToOtp, by the force branch, or by
     * handleOtpResult after the OTP request.
     */
    private fun handleActivationResult(result: NetworkResult<*>?) {
        when (result) {
            is NetworkResult.Success<*> -> {
                activationResponse = result.response as ValidateMobileWalletActivationWithMNoNewRespObj
                // stepFlag follows the server's isCaptchaAsk, so the captcha layout appears or
                // disappears with each activation response.
                viewModel.stepFlag.value = (result.response as ValidateMobileWalletActivationWithMNoNewRespObj).isCaptchaAsk
                handleActivationResponse(activationResponse)
            }

            is NetworkResult.UnAuthorized -> {
                if (activity != null) Utility.showHeaderError(
                    authActivity,
                    result.unAuthorizedError
                )
            }

            is NetworkResult.Failure<*> -> {
                responder.setProgressVisible(false)
                handleActivationFailure(result.error as ValidateMobileWalletActivationWithMNoNewRespObj?)
                AnalyticsService.logEvent("M25_Giriş_Yap_Hata_Mesajı")
            }

            else -> Unit
        }
    }

    /**
     * Sign-up receives flagList as ext_0. A -1 result under 1001 finishes with success.
     */
    private fun openSignUpFromDialog(cdc: CustomDialogClass) {
        cdc.dismiss()
        val intent = Intent(authActivity, SignUpWelcomeNonIsbankActivity::class.java)
        intent.putExtra("ext_0", flagList)
        startActivityForResult(intent, 1001)
    }

    /**
     * If this device's serial is in the registered list, it stores deviceId and userId, mirrors
     * them into CustomerSession by reading them back, saves the customer number and requests an
     * OTP using the device entry found at registeredDeviceIndex. Otherwise it opens the OTP screen
     * directly.
     */
    private fun handleNewDeviceActivation(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        if (containsSerialNumber(obj?.igaInformation?.registeredDeviceListField)) {
            PreferenceConnector.writeString(WalletApplication.getInstance(), "DEVICEID", obj?.deviceId)
            PreferenceConnector.writeString(WalletApplication.getInstance(), "USERID", obj?.userId)
            CustomerSession.deviceID = PreferenceConnector.readString(WalletApplication.getInstance(), "DEVICEID", "")
            CustomerSession.userID = PreferenceConnector.readString(WalletApplication.getInstance(), "USERID", "")
            DeviceMatchingUtil.saveCustomerNumber(obj?.iabMusNo, context)
            viewModel.sendOtp(ValidateOTPSTNewRequestObj().apply {
                obj?.let {
                    mobilePhone = it.mobilePhone
                    customerNo = it.iabMusNo
                    mAId = it.mAId
                    igaType = 9
                    maximumVersion = "5.7.0"
                    isRegistered = DeviceMatchingUtil.isDeviceRegistered(context)
                    setLocation(coordinates)
                    dObject = authActivity?.deviceInfo?.also { d ->
                        d.deviceChallengeResponse = DeviceMatchingUtil.getDeviceChallengeResponse(
                            WalletApplication.getInstance(),
                            it.igaInformation?.saltForRegisteredDeviceField
                        )
                        d.deviceSerialNumber =
                            it.igaInformation?.registeredDeviceListField?.getOrNull(registeredDeviceIndex)?.serialNumberField
                        d.deviceActivationDate =
                            it.igaInformation?.registeredDeviceListField?.getOrNull(registeredDeviceIndex)?.activationDateField
                    }
                    dObject.fcmToken = PreferenceConnector.getFcmToken()
                }
            })
        } else {
            navigateToOtp(obj)
        }
    }

    /**
     * Branches in order: mobilOnayField "1" goes to OTP. Otherwise isMokForce opens
     * NonIsbankForceMokActivity under 1004 on a registered device and goes to OTP on an
     * unregistered one. Anything else goes to handleNewDeviceActivation. For example, "1" together
     * with isMokForce true goes to OTP without checking the force flag. Null does nothing.
     */
    private fun handleActivationResponse(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        if (obj != null) {
            if (obj.igaInformation.mobilOnayField == "1") {
                navigateToOtp(obj)
            } else if (obj.isMokForce) {
                when (DeviceMatchingUtil.isDeviceRegistered(context)) {
                    true -> {
                        responder.setProgressVisible(false)
                        val intent = Intent(authActivity, NonIsbankForceMokActivity::class.java)
                        intent.putExtra("ext_0", obj)
                        startActivityForResult(intent, 1004)
                    }
                    false -> navigateToOtp(obj)
                }
            } else {
                handleNewDeviceActivation(obj)
            }
        }
    }

    private fun onCaptchaRetry() {
        viewModel.fetchCaptcha()
        resetInputs()
    }

    /**
     * Hides the captcha layout and closes the host activity.
     */
    private fun onCaptchaDismiss() {
        viewModel.stepFlag.value = false
        authActivity?.finish()
    }

    /**
     * Unlike onCaptchaRetry, it leaves submitEnabled unchanged.
     */
    private fun onCaptchaRetryReset() {
        viewModel.fetchCaptcha()
        binding.layoutCaptcha.captchaInput.setText("")
        binding.etCustomerPassword.setText("")
        binding.etCustomerPassword.requestFocus()
    }


    /**
     * The data string is split at every comma, and an image is decoded only when there are exactly
     * two parts and the second is not empty. For example, "a,b" decodes "b", while a value with
     * three parts keeps the old image. stepFlag still becomes true on any success.
     */
    private fun handleCaptchaResponse(result: NetworkResult<*>?) {
        if (result is NetworkResult.Success<*>) {
            val dataList = (result.response as GetCaptchaResponse).data?.split(",")
            captchaResponse = result.response as GetCaptchaResponse
            // The id goes to loginSealViewModel only when isCaptchaVerifyClient is false.
            // Otherwise it travels in the VerifyCaptchaRequest that onSubmitClicked builds.
            if (!ApplicationConstants.isCaptchaVerifyClient) loginSealViewModel.captchaId = captchaResponse?.captchaId ?: ""
            if (dataList?.size == 2 && (dataList[1].length) > 0) {
                val imageBytes = Base64.decode(dataList[1], 0)
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                binding.layoutCaptcha.ivCaptcha.setImageBitmap(decodedImage)
            }
            viewModel.stepFlag.value = true
        }
    }

    private fun resetInputs() {
        viewModel.submitEnabled.value = false
        viewModel.stepFlag.value = true
        binding.layoutCaptcha.captchaInput.setText("")
        binding.etCustomerPassword.setText("")
        binding.etCustomerPassword.requestFocus()
    }

    /**
     * Only a successful response with isCaptchaVerify true starts a login, and a false flag does
     * nothing. On Failure, the captcha-required codes retry, CaptchaRedirectLogin and PwBlocked
     * close the activity, and any other code is ignored.
     */
    private fun handleCaptchaVerifyResult(result: NetworkResult<*>?) {
        when (result) {
            is NetworkResult.Success<*> -> {
                val response = result.response as VerifyCaptchaResponse
                if (response.isCaptchaVerify) {
                    // The verified flag is set before performLogin so that it is already in place
                    // when the login runs.
                    loginSealViewModel.setCaptchaVerified(response.isCaptchaVerify)
                    loginSealViewModel.performLogin()
                }
            }

            is NetworkResult.Failure<*> -> {
                when ((result.error as VerifyCaptchaResponse?)?.rError?.code) {

                    "CaptchaIsRequired", "CaptchaNoEntered" ->
                        Utility.showErrorMessage(
                            authActivity,
                            (result.error as VerifyCaptchaResponse).rError?.description
                        ) { onCaptchaRetry() }

                    "CaptchaRedirectLogin", "PwBlocked" -> Utility.showErrorMessage(
                        authActivity,
                        (result.error as VerifyCaptchaResponse).rError?.description
                    ) { onCaptchaDismiss() }
                }
            }

            else -> Unit
        }
    }

    private fun updateCaptchaVisibility(state: Boolean) {
        // GONE rather than INVISIBLE, so the hidden captcha takes no space in the layout.
        binding.layoutCaptcha.captchaLayout.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Has three routes. With Seal on, a shown captcha and isCaptchaVerifyClient, the captcha is
     * verified first, and the login then starts from handleCaptchaVerifyResult. With Seal on
     * otherwise, performLogin runs at once. With Seal off, startActivation runs.
     */
    private fun onSubmitClicked() {
        if (SealSDKHelper.isSealSdkFlowEnabled()) {
            // An 11-character flagList goes in the second constructor slot and anything else in
            // the first, with the other slot null. For example, a 10-character value fills only
            // the first slot.
            if (viewModel.stepFlag.value == true && ApplicationConstants.isCaptchaVerifyClient) viewModel.verifyCaptcha(
                VerifyCaptchaRequest(
                    if (flagList?.length == 11) null else flagList,
                    if (flagList?.length == 11) flagList else null,
                    CaptchaObject(viewModel.confirmInput, captchaResponse?.captchaId, "image"))
            ) else loginSealViewModel.performLogin()
        } else startActivation()
    }

    private fun startActivation() {
        // Customers who pass DeviceMatchingUtil's customer check are activated through the view
        // model. All others go to the two-step login flow.
        if (DeviceMatchingUtil.isIsbankCustomer(context)) {
            phoneNumber =
                if (DeviceMatchingUtil.isDeviceRegistered(context)) {
                    DeviceMatchingUtil.getCustomerNumber(context)
                } else flagList
            viewModel.activate(ValidateMobileWalletActivationWithMNoNewReqOBJ().apply {
                // An 11-digit identifier is sent as TCKN, anything else as customer number
                tckn = if (phoneNumber?.length == 11) phoneNumber else ""
                customerNo = if (phoneNumber?.length == 11) "" else phoneNumber ?: ""
                password = viewModel.passwordInput
                latitude = authActivity?.latitude
                longitude = authActivity?.longitude
                isRegistered = DeviceMatchingUtil.isDeviceRegistered(context)
                connectionType =
                    ConnectionTypeUtil.getConnectionType(WalletApplication.getInstance())
                maximumVersion = "5.7.0"
                setdObject(authActivity?.deviceInfo)
                dObject.fcmToken = PreferenceConnector.getFcmToken()
                captcha =
                    if (viewModel.stepFlag.value == true) CaptchaObject(
                        viewModel.confirmInput,
                        captchaResponse?.captchaId,
                        "image"
                    ) else CaptchaObject()
            })
            responder.setProgressVisible(true)
        } else doLoginForNonIsbankStepOne()

    }

    private fun initListeners() {
        // Captures the binding once so that every listener lambda uses the same instance.
        val viewBinding = binding
        viewBinding.btnContinue.setOnClickListener { onSubmitClicked() }
        viewBinding.btnForgotPassword.setOnClickListener { onForgotPasswordClicked(viewBinding) }
        viewBinding.btnDeleteUser.setOnClickListener { onDeleteUserClicked(viewBinding) }
        viewBinding.etCustomerPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit copies the password text into lastError and then into the view model
                // before the length checks run.
                loginSealViewModel.lastError = s.toString()
                viewModel.onPasswordInputChanged(s.toString())
                // At six characters, focus moves to the captcha field when the captcha is shown,
                // or the keyboard is hidden when it is not.
                if (viewModel.stepFlag.value == true && viewModel.passwordInput.length == 6) {
                    viewBinding.layoutCaptcha.captchaInput.requestFocus()
                } else if (viewModel.stepFlag.value == false && s.toString().length == 6) {
                    Utility.hideKeyboard(viewBinding.etCustomerPassword)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewBinding.layoutCaptcha.captchaInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the captchaId rule: the text goes to the shared view model only when
                // isCaptchaVerifyClient is false.
                if (!ApplicationConstants.isCaptchaVerifyClient) {
                    loginSealViewModel.captchaText = s.toString()
                }
                viewModel.onConfirmInputChanged(s.toString())
                // The keyboard is hidden only once both the password and the captcha have six
                // characters.
                if (viewModel.passwordInput.length == 6
                    && viewModel.confirmInput.length == 6
                    && s.toString().length == 6
                ) {
                    Utility.hideKeyboard(viewBinding.layoutCaptcha.captchaInput)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only asks for a new captcha. handleCaptchaResponse then replaces the image and sets
        // stepFlag.
        viewBinding.layoutCaptcha.ivRefreshCaptcha.setOnClickListener { viewModel.fetchCaptcha() }
    }

    /**
     * Every observer is tied to viewLifecycleOwner. loginSealViewModel's LiveData may already hold
     * a value when the observer subscribes, and that value is delivered at once, so its handlers
     * filter by loginState and then clear the value.
     */
    private fun setupObservers() {
        viewModel.submitEnabled.observe(viewLifecycleOwner) { isEnabled ->
            updateSubmitButton(isEnabled)
        }
        viewModel.activationResult.observe(viewLifecycleOwner) {
            handleActivationResult(it)
        }
        viewModel.otpResultData.observe(viewLifecycleOwner) {
            handleOtpResult(it)
        }
        loginSealViewModel.resultLiveData.observe(viewLifecycleOwner) {
            handleLoginEvent(it)
        }
        loginSealViewModel.popupEvent.observe(viewLifecycleOwner) { popup ->
            handlePopupEvent(popup)
        }
        loginSealViewModel.loadingLiveData.observe(viewLifecycleOwner) { state ->
            handleLoading(state)
        }
        viewModel.captchaResultData.observe(viewLifecycleOwner) { result ->
            handleCaptchaResponse(result)
        }
        viewModel.verifyResultData.observe(viewLifecycleOwner) { result ->
            handleCaptchaVerifyResult(result)
        }
        viewModel.stepFlag.observe(viewLifecycleOwner) { state ->
            updateCaptchaVisibility(state)
        }
    }

    /**
     * When the view model enables the button, it is clicked in code, so submission starts as soon
     * as the input is accepted, without the user tapping it.
     */
    private fun updateSubmitButton(isEnabled: Boolean) {
        binding.btnContinue.setEnabledCustom(isEnabled)
        if (isEnabled) {
            binding.btnContinue.callOnClick()
        }
    }

    /**
     * First step of the non-bank login. The password is read and then cleared before the request,
     * so the field ends up empty whatever the outcome. On success, isMokForce opens
     * NonIsbankForceMokActivity under 1003, and otherwise handleNonIsbankLogin runs the OTP step.
     */
    private fun doLoginForNonIsbankStepOne() {
        responder.setProgressVisible(true)
        val loginFlow: DoLoginForNonIsbankFlow = DoLoginForNonIsbankFlow.getInstance()
        loginFlow.setRequest(binding.etCustomerPassword.text.toString(), authActivity?.deviceInfo)
        binding.etCustomerPassword.setText("")
        loginFlow.execute(object : WalletResponseStatusListener {
            override fun Success() {
                if (loginFlow.ResponseBag.isSuccess) {
                    if (loginFlow.ResponseBag.isMokForce) {
                        responder.setProgressVisible(false)
                        val intent = Intent(authActivity, NonIsbankForceMokActivity::class.java)
                        intent.putExtra("ext_0", loginFlow.ResponseBag)
                        startActivityForResult(intent, 1003)
                    } else handleNonIsbankLogin(loginFlow.ResponseBag)
                } else {
                    responder.setProgressVisible(false)
                    // Error codes are compared ignoring case. W413 offers deactivation after the
                    // user acknowledges, while W817 and W246 show progress and clear the stored
                    // device data.
                    if (loginFlow.ResponseBag.rError.code.equals("W413", ignoreCase = true)) {
                        Utility.showErrorMessage(authActivity, loginFlow.ResponseBag.rError.description, Runnable {
                            deactivateCustomerDevice()
                        })
                    } else if (loginFlow.ResponseBag.rError.code.equals("W817", ignoreCase = true)) {
                        Utility.showErrorMessage(authActivity, loginFlow.ResponseBag.rError.description, Runnable {
                            responder.setProgressVisible(true)
                            DeviceMatchingUtil.clearDeviceData(WalletApplication.getInstance())
                        })
                    } else if (loginFlow.ResponseBag.rError.code.equals("W246", ignoreCase = true)) {
                        Utility.showErrorMessage(authActivity, loginFlow.ResponseBag.rError.description, Runnable {
                            responder.setProgressVisible(true)
                            DeviceMatchingUtil.clearDeviceData(
                                WalletApplication.getInstance()
                            )
                        })
                    } else Utility.showErrorMessage(authActivity, loginFlow.ResponseBag.rError.description, null)
                }
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(authActivity, loginFlow.errorResponse.errorText)
            }

            override fun Exception() {
                responder.setProgressVisible(false)
                // rError is checked for null before its code is read, so a response without an
                // error goes to the generic message.
                if (loginFlow.ResponseBag.rError != null && loginFlow.ResponseBag.rError.code.equals(
                        "W246",
                        ignoreCase = true
                    )
                ) {
                    Utility.showErrorMessage(authActivity, loginFlow.ResponseBag.rError.description, Runnable {
                        responder.setProgressVisible(true)
                        DeviceMatchingUtil.clearDeviceData(WalletApplication.getInstance())
                    })
                    return
                }
                Utility.showErrorMessage(authActivity, "", null)
            }
        })
    }

    /**
     * Sends the stored device serial, version and device type to deactivation.
     */
    private fun deactivateCustomerDevice() {
        responder.setProgressVisible(true)
        val deactivateCustomerDevice = DeactivateCustomerDevice()
        deactivateCustomerDevice.deviceSerialNumber =
            (DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getInstance()))
        deactivateCustomerDevice.maximumVersion = "5.7.0"
        deactivateCustomerDevice.deviceType = ApplicationConstants.DEVICE_TYPE
        val userFlow: DeActivateCustomerDeviceFlow = DeActivateCustomerDeviceFlow.getInstance()
        userFlow.setRequest(deactivateCustomerDevice)
        userFlow.execute(object : WalletResponseStatusListener {
            override fun Success() {
                // On success it logs out of PzSDKContainer, hides progress, clears stored device
                // data and triggers HCEManager's remote wipe, in that order.
                PzSDKContainer.getInstance().logout()
                responder.setProgressVisible(false)
                DeviceMatchingUtil.clearDeviceData(WalletApplication.getInstance())
                HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices())
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(authActivity, userFlow.errorResponse.errorText)
            }

            override fun Exception() {
                Utility.showErrorMessage(authActivity, "", null)
            }
        })
    }

    /**
     * Checks every entry, so the last match wins. For example, with serials ["A", "b", "B"] and
     * device serial "b", the case-insensitive check matches at 1 and 2, leaving
     * registeredDeviceIndex 2. A null list returns false.
     */
    private fun containsSerialNumber(list: List<*>?): Boolean {
        var containsSerialNumber = false
        if (list != null) {
            for (a in list.indices) {
                if (authActivity?.deviceInfo?.deviceSerialNumber.equals(
                        (list.getOrNull(a) as ValidateMobileWalletActivationWithMNoNewRespObj.IGAInformationBean.RegisteredDeviceListFieldBean?)?.serialNumberField,
                        ignoreCase = true
                    )
                ) {
                    containsSerialNumber = true
                    registeredDeviceIndex = a
                }
            }
        }
        return containsSerialNumber
    }

    fun hasPermissions(vararg perms: String): Boolean {
        // The sum stays zero only when every permission is granted
        var result = 0
        perms.forEach { permission ->
            result += ContextCompat.checkSelfPermission(this.requireContext(), permission)
        }
        // With no permissions passed the sum stays 0, so the call returns true.
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun startLocationUpdates() {
        // No request is made when LocationFinder cannot get a location or location is switched
        // off, and coordinates then stay null.
        if (locationFinder.canGetLocation() && locationFinder.isLocationEnabled()) {
            locationFinder.requestLocation(this)
        }
    }

    /**
     * A failure starts a new request, which repeats for as long as requests fail and location
     * stays available. A success stores the coordinates both here and in
     * ApplicationConstants.coordinates, and a null location gives CoordinatesObj(null, null).
     */
    override fun onResult(e: Exception?, location: Location?) {
        if (e == null) {
            coordinates = CoordinatesObj(location?.latitude, location?.longitude)
            ApplicationConstants.coordinates = coordinates
        } else {
            startLocationUpdates()
        }
    }

    /**
     * A registered device shows the stored customer info, picks the password hint by customer type
     * and forces the keyboard open. An unregistered device logs an event and hides the info row.
     * Location updates start only if fine location permission is granted.
     */
    private fun initUI() {
        if (DeviceMatchingUtil.isDeviceRegistered(context)) {
            binding.rlCustomerInfo.show()
            binding.tvCustomerInfo.text = DeviceMatchingUtil.getCustomerInfo(context)
            if (DeviceMatchingUtil.isIsbankCustomer(context)) binding.tilCustomerPassword.hint =
                getString(R.string.text_password_temp_password_hint)
            else {
                binding.tvCustomerInfo.text = DeviceMatchingUtil.getCustomerInfo(context)
                binding.tilCustomerPassword.hint = getString(R.string.text_password)
            }
            val keyboard: InputMethodManager =
                authActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        } else {
            AnalyticsService.logEvent("M50_Aktivasyon_Giriş_Şifre")
            binding.rlCustomerInfo.hide()
            binding.tilCustomerPassword.hint = getString(R.string.text_password_temp_password_hint)
        }
        // For param 3, the hint popup hides on the password field's first focus change or on a
        // tap. Otherwise the password field takes focus and the keyboard opens.
        if (param == 3) {
            binding.llPopup.show()
            binding.etCustomerPassword.setOnFocusChangeListener { _, _ ->
                binding.llPopup.hide()
            }
            binding.llPopup.setOnClickListener { if (binding.llPopup.visibility == View.VISIBLE) binding.llPopup.hide() }
        } else {
            binding.etCustomerPassword.requestFocus()
            authActivity?.getActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            val keyboard: InputMethodManager? =
                authActivity?.getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            keyboard?.showSoftInput(binding.etCustomerPassword, InputMethodManager.SHOW_FORCED)
        }

        if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocationUpdates()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than -1 is ignored, as is any request code not listed below, such
        // as 1007.
        if (resultCode != -1) return

        when (requestCode) {
            // Temporary or expired password, started from handleOtpResponse or openPasswordExpire,
            // so the customer info comes from otpResponse.
            1000 -> {
                ApplicationConstants.userStatus = UserStatusEnum.Login
                Utility.copyCustomerInfo(otpResponse?.custInfoBean)
                finishWithResult()
            }

            1001 -> finishWithResult()

            // Expired password on the non-bank path, so the customer info comes from
            // validateOtpFlow's response.
            1002 -> {
                ApplicationConstants.userStatus = UserStatusEnum.Login
                Utility.copyCustomerInfo(validateOtpFlow?.response?.custInfoBean)
                finishWithResult()
            }

            1003, 1004 -> {
                // Both forced screens return their OTP response as ext_0. If it is missing or of
                // another type, the cast yields null, yet the login still completes.
                val obj = data?.getSerializableExtra("ext_0") as? ValidateOTPSTResponseObj
                ApplicationConstants.userStatus = UserStatusEnum.Login
                Utility.copyCustomerInfo(obj?.custInfoBean)
                finishWithResult()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivationMusPasswordFragmentBinding.inflate(inflater)
        initUI()
        // Registered here and unregistered in onDestroy.
        BusProvider.register(this)
        return _binding?.root
    }

    override fun onDestroy() {
        BusProvider.unregister(this)
        super.onDestroy()
        _binding = null
    }

    /**
     * When the fragment is shown again and a PIN was submitted with Seal on, the login is retried.
     * PasswordState is always set again, since the popup, loading and result handlers act only in
     * that state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (loginSealViewModel.pinSubmitted && SealSDKHelper.isSealSdkFlowEnabled()) {
                loginSealViewModel.performLogin()
            }
            loginSealViewModel.loginState = LoginState.PasswordState
            authActivity?.headerInfoLayout?.show()
            responder.setDescription(resources.getString(R.string.text_new_login_desc_step_two))
        }
    }


    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            // onHiddenChanged is called only when hidden state changes, so onResume calls it
            // itself for a fragment that is already visible.
            onHiddenChanged(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the observers, so the click listener exists by the time
        // submitEnabled first delivers true and updateSubmitButton clicks the button. A captcha is
        // fetched every time the view is created.
        initListeners()
        setupObservers()
        viewModel.fetchCaptcha()
    }
}
