package com.mirabex.parakod.views.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.hub.network.PaymentHubCustomerSession
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentLoginBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.enums.LoginFlowType
import com.mirabex.parakod.enums.LoginFragmentHeaderTextType
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.DeActivateCustomerDeviceFlow
import com.mirabex.parakod.flows.DoLoginForNonIsbankFlow
import com.mirabex.parakod.flows.GetCaptchaFlow
import com.mirabex.parakod.flows.GetFaultMessageFlow
import com.mirabex.parakod.flows.InsertFDSLoginFlow
import com.mirabex.parakod.flows.SealActivateFlow
import com.mirabex.parakod.flows.SealActivationCompletedFlow
import com.mirabex.parakod.flows.SealRegisterDeviceFlow
import com.mirabex.parakod.flows.SecondSealLoginGeneralFlow
import com.mirabex.parakod.flows.ValidateMobileWalletActivationWithMNoNewFlow
import com.mirabex.parakod.flows.ValidateOTPForNonIsbankChannelFlow
import com.mirabex.parakod.flows.ValidateOTPSTNew
import com.mirabex.parakod.flows.VerifyCaptchaFlow
import com.mirabex.parakod.forceContractBoarding.ContractActivity
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.instantPassword.main.IPMainActivity
import com.mirabex.parakod.leftMenu.SecurityNotificationsActivity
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
import com.mirabex.parakod.sealSDK.octopus.OctopusServiceUtilities
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.AsyncResultListener
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.ConnectionTypeUtil
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.LocationFinder
import com.mirabex.parakod.utils.NetworkUtil
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.gone
import com.mirabex.parakod.utils.visible
import com.mirabex.parakod.utils.visibleIf
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.views.signup.SignUpWelcomeNonIsbankActivity
import com.mirabex.parakod.walletObjects.CaptchaObject
import com.mirabex.parakod.walletObjects.CoordinatesObj
import com.mirabex.parakod.walletObjects.DeactivateCustomerDevice
import com.mirabex.parakod.walletObjects.DoLoginNonIsbankResponseObj
import com.mirabex.parakod.walletObjects.GetCaptchaResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewReqOBJ
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewRespObj
import com.mirabex.parakod.walletObjects.ValidateOTPForNonIsbankChannelReqObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj
import com.mirabex.parakod.walletObjects.VerifyCaptchaRequest
import com.mirabex.parakod.walletObjects.VerifyCaptchaResponse
import com.mirabex.parakod.walletObjects.event.LoginEvent
import io.codevo.isbank.sealmfa.pin.PinRequestParams
import io.codevo.isbank.sealmfa.pin.PinRequestType
import tr.com.seldefen.pazarama.PzSDKContainer

/**
 * Drives the login screen: seal login, Isbank activation with OTP, non-Isbank login and captcha.
 * Receives location through onResult.
 */
class LoginFragment : BaseFragment(), AsyncResultListener<Location> {
    companion object {
        fun newInstance(): LoginFragment {
            val bundle = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the host is not an AuthenticationActivity. Callers use ?. or check for null.
     */
    private val authActivity by lazy(LazyThreadSafetyMode.NONE) { activity as? AuthenticationActivity }
    private val sealViewModel by activityViewModels<LoginSealViewModel> { createSealViewModelFactory() }
    private val loginViewModel by viewModels<LoginViewModel> { createLoginViewModelFactory() }
    /**
     * Throws if accessed before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private var selectedDeviceIndex = 0
    private var customerNumber: String? = null
    private var otpNonIsbankFlow: ValidateOTPForNonIsbankChannelFlow? = null
    private var activationResponse: ValidateMobileWalletActivationWithMNoNewRespObj? = null
    private var otpResponse: ValidateOTPSTResponseObj? = null
    private val locationFinder by lazy { createLocationFinder() }

    private var coordinates: CoordinatesObj? = null
    private var captchaResponse: GetCaptchaResponse? = null
    private var _binding: FragmentLoginBinding? = null

    private fun onPasswordEditorAction(binding: FragmentLoginBinding, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Done hides the keyboard and consumes the action. Other actions fall through.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utility.hideKeyboard(binding.etPassword)
            true
        } else false
    }

    private fun onCustomerNoEditorAction(binding: FragmentLoginBinding, v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Next moves focus to the password field and consumes the action.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.etPassword.requestFocus()
            return true
        }
        return false
    }

    private fun onPopupOverlayClick(binding: FragmentLoginBinding, v: View) {
        if (binding.llPopup.visibility == View.VISIBLE) {
            binding.llPopup.gone()
        }
    }

    private fun onClearCustomerNoClick(binding: FragmentLoginBinding, v: View) {
        binding.etCustomerNo.setText(null)
    }

    private fun onLoginClick(fragment: LoginFragment, v: View) {
        // Seal login takes precedence. Otherwise Isbank customers use activation and the rest use
        // non-Isbank login.
        if (SealSDKHelper.isSealSdkFlowEnabled()) {
            fragment.customerNumber = fragment.readCustomerNumber()
            // With the captcha shown and server verification enabled, the captcha is verified
            // first. On success, onVerifyCaptchaResult hides the captcha and clicks login again,
            // which then reaches startSealLogin. An 11-character number goes in the second field
            // and anything else in the first, the same split submitLogin uses.
            if (fragment.loginViewModel.otpMode.value == true && ApplicationConstants.isCaptchaVerifyClient) {
                fragment.loginViewModel.verifyCaptcha(
                    VerifyCaptchaRequest(
                        fragment.customerNumber?.takeIf { it.length != 11 }.orEmpty(),
                        fragment.customerNumber?.takeIf { it.length == 11 }.orEmpty(),
                        CaptchaObject(
                            fragment.loginViewModel.captchaCode,
                            fragment.captchaResponse?.captchaId,
                            "image"
                        )
                    )
                )
            } else {
                fragment.sealViewModel.performLogin()
            }
        } else if (DeviceMatchingUtil.isIsbankCustomer(fragment.context)) {
            AnalyticsService.logEvent("M24_Giri\u015f_Yap_Butonu")
            fragment.submitLogin()
        } else {
            fragment.doNonIsbankLogin()
        }
    }

    /**
     * When the popup is showing, the first tap only dismisses it.
     */
    private fun onForgotPasswordClick(binding: FragmentLoginBinding, activity: LoginFragment, v: View) {
        AnalyticsService.logEvent("M42_An\u0131nda_\u015eifre_\u015eifrem_Yok")
        if (binding.llPopup.visibility == View.VISIBLE) {
            binding.llPopup.gone()
            return
        }
        if (DeviceMatchingUtil.isIsbankCustomer(activity.context)) {
            Utility.hideKeyboard(binding.etPassword)
            activity.startActivity(IPMainActivity.newIntent(activity.authActivity))
        } else {
            Utility.hideKeyboard(activity.binding.etPassword)
            // Non-Isbank users cannot recover a password here. Continuing deactivates the device.
            Utility.showTwoButtonDialogWithCancel(
                activity.authActivity,
                activity.getString(R.string.text_uyari),
                activity.getString(R.string.text_lost_password_non_isbank),
                activity.getString(R.string.text_devam_buyuk),
                1,
                {
                    activity.deactivateDeviceAndLogout()
                },
                null
            )
        }
    }

    private fun onDeleteUserClick(
        binding: FragmentLoginBinding,
        activity: LoginFragment,
        v: View
    ) {
        Utility.hideKeyboard(binding.etPassword)

        Utility.showTwoButtonDialogWithCancel(
            activity.authActivity,
            "",
            activity.getString(R.string.text_delete_user_info),
            activity.getString(R.string.text_devam_buyuk),
            1,
            {
                activity.deactivateDeviceAndLogout()
            },
            null
        )
    }

    private fun onResetClick(activity: LoginFragment, v: View) {
        activity.loginViewModel.fetchCaptcha()
    }

    private fun handleActivationResponse(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        obj?.let {
            // A mobile approval value of "1" always forces the OTP screen, before any MOK or
            // device check.
            if (it.igaInformation.mobilOnayField == "1") {
                navigateToOtpScreen(it)
            } else if (it.isMokForce) {
                // For forced MOK, only an already registered device goes to the MOK screen
                // (request 1004). Its result is handled in onActivityResult like 1003.
                val registered = DeviceMatchingUtil.isDeviceRegistered(context)
                if (registered) {
                    responderActivity.showProgress(false)
                    val mokIntent = Intent(authActivity, NonIsbankForceMokActivity::class.java)
                    mokIntent.putExtra("ext_0", it)
                    startActivityForResult(mokIntent, 1004)
                } else {
                    navigateToOtpScreen(it)
                }
            } else if (hasMatchingRegisteredDevice(it.igaInformation.registeredDeviceListField)) {
                registerKnownDevice(it)
            } else {
                navigateToOtpScreen(it)
            }
        }
    }

    private fun navigateToOtpScreen(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        PreferenceConnector.writeString(WalletApplication.getInstance(), "DEVICEID", obj?.deviceId)
        PreferenceConnector.writeString(WalletApplication.getInstance(), "USERID", obj?.userId)
        DeviceMatchingUtil.saveCustomerNumber(obj?.iabMusNo, context)
        // The OTP fragment is added and this one hidden, not removed. Returning shows this
        // fragment again through onHiddenChanged.
        responderActivity.addFragment(ValidateOTPFragment.newInstance(obj))
        responderActivity.hideFragment(this)
        responderActivity.showProgress(false)
    }

    private fun openContractActivity(obj: ValidateOTPSTResponseObj?) {
        val activity = authActivity ?: return
        val intent = ContractActivity.createIntent(
            activity,
            obj?.maximumMobileAgreements,
            obj?.pazaramaResponse
        )
        // authActivity finishes right after, so FORWARD_RESULT hands the contract screen's result
        // to whoever started authActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
        activity.finish()
    }

    private fun checkPasswordExpiry() {
        val response = sealViewModel.loginPasswordResponse
        // A temporary password opens the change screen at once. An expired one first shows a
        // warning dialog. Both return with request code 1006.
        if (response?.isPasswordTemp == true) {
            val intent = Intent(authActivity, SealPasswordExpireActivity::class.java)
            intent.putExtra("ext_0", sealViewModel.loginPasswordResponse?.isPasswordExpired)
            intent.putExtra("ext_1", sealViewModel.loginPasswordResponse?.isPasswordTemp)
            startActivityForResult(intent, 1006)
        } else if (sealViewModel.loginPasswordResponse?.isPasswordExpired == true) {
            Utility.showWarningDialog(
                activity,
                getString(R.string.text_uyari),
                getString(R.string.text_password_expire_dialog_info)
            ) {
                val intent = Intent(authActivity, SealPasswordExpireActivity::class.java)
                intent.putExtra("ext_0", sealViewModel.loginPasswordResponse?.isPasswordExpired)
                intent.putExtra("ext_1", sealViewModel.loginPasswordResponse?.isPasswordTemp)
                startActivityForResult(intent, 1006)
            }
        }
    }

    private fun registerKnownDevice(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        PreferenceConnector.writeString(WalletApplication.getInstance(), "DEVICEID", obj?.deviceId)
        PreferenceConnector.writeString(WalletApplication.getInstance(), "USERID", obj?.userId)
        // The session takes the IDs back as stored, falling back to "" when a key is absent.
        CustomerSession.deviceID = PreferenceConnector.readString(WalletApplication.getInstance(), "DEVICEID", "")
        CustomerSession.userID = PreferenceConnector.readString(WalletApplication.getInstance(), "USERID", "")
        DeviceMatchingUtil.saveCustomerNumber(obj?.iabMusNo, context)

        loginViewModel.validateOtp(
            ValidateOTPSTNewRequestObj().apply {
                obj?.let {
                    mobilePhone = it.mobilePhone
                    customerNo = it.iabMusNo
                    mAId = it.mAId
                    igaType = 9
                    maximumVersion = "5.7.0"
                    isRegistered = DeviceMatchingUtil.isDeviceRegistered(context)
                    setLocation(coordinates)
                    authActivity?.deviceInfo?.let { device ->
                        device.deviceChallengeResponse =
                            DeviceMatchingUtil.getDeviceChallengeResponse(WalletApplication.getInstance(), it.igaInformation?.saltForRegisteredDeviceField)
                        // getOrNull returns null instead of throwing if selectedDeviceIndex is
                        // outside this list.
                        device.deviceSerialNumber = it.igaInformation?.registeredDeviceListField?.getOrNull(selectedDeviceIndex)?.serialNumberField
                        device.deviceActivationDate = it.igaInformation?.registeredDeviceListField?.getOrNull(selectedDeviceIndex)?.activationDateField
                        // This is set only inside the let, so dObject stays unset when
                        // authActivity has no device object.
                        dObject = authActivity?.deviceInfo
                        device.fcmToken = PreferenceConnector.getFcmToken()
                    }
                }
            }
        )
    }

    /**
     * Enabling the button also clicks it. Whenever loginEnabled turns true, login is submitted
     * without a user tap.
     */
    private fun updateLoginButtonEnabled(activity: LoginFragment, enabled: Boolean) {
        activity.binding.btnLogin.setEnabledCustom(enabled)
        if (enabled) {
            activity.binding.btnLogin.callOnClick()
        }
    }

    /**
     * The loop has no break, so when several entries match, the last matching index wins. Serial
     * numbers are compared ignoring case. The result is false when authActivity or the list is
     * null, or when the list is empty.
     */
    private fun hasMatchingRegisteredDevice(
        devices: List<ValidateMobileWalletActivationWithMNoNewRespObj.IGAInformationBean.RegisteredDeviceListFieldBean>?
    ): Boolean {
        var registered = false

        if (authActivity != null && devices != null) {
            devices.forEachIndexed { index, device ->
                if (authActivity?.deviceInfo?.deviceSerialNumber.equals(device.serialNumberField, true).not()) return@forEachIndexed

                // This index is read later by registerKnownDevice to pick the serial number and
                // activation date from the same list.
                selectedDeviceIndex = index
                registered = true
            }
        }
        return registered
    }

    private fun onOctopusReady(activity: LoginFragment) {
        activity.responderActivity.showProgress(false)
        activity.proceedAfterLogin()
    }

    private fun setupObservers() {
        loginViewModel.submitEnabled.observe(viewLifecycleOwner) { enabled ->
            updateLoginButtonEnabled(this, enabled)
        }
        loginViewModel.activationResult.observe(viewLifecycleOwner) { result ->
            onActivationResult(this, result)
        }
        loginViewModel.otpResult.observe(viewLifecycleOwner) { result ->
            onOtpResult(this, result)
        }
        sealViewModel.resultLiveData.observe(viewLifecycleOwner) { value ->
            onSealEvent(this, value)
        }
        sealViewModel.errorLiveData.observe(viewLifecycleOwner) { params ->
            onPinRequest(this, params)
        }
        sealViewModel.popupEvent.observe(viewLifecycleOwner) { pair ->
            onPopupResult(this, pair)
        }
        sealViewModel.loadingLiveData.observe(viewLifecycleOwner) { state ->
            onLoadingState(this, state)
        }
        loginViewModel.captchaResult.observe(viewLifecycleOwner) { result ->
            onCaptchaResult(this, result)
        }
        loginViewModel.verifyCaptchaResult.observe(viewLifecycleOwner) { result ->
            onVerifyCaptchaResult(this, result)
        }
        loginViewModel.otpMode.observe(viewLifecycleOwner) { value ->
            updateCaptchaVisibility(this, value)
        }
    }

    private fun onActivationResult(activity: LoginFragment, result: NetworkResult<*>?) {
        if (result is NetworkResult.Success<*>) {
            activity.activationResponse = result.response as ValidateMobileWalletActivationWithMNoNewRespObj?
            activity.loginViewModel.otpMode.value =
                (result.response as ValidateMobileWalletActivationWithMNoNewRespObj).isCaptchaAsk
            CustomerSession.userID = activity.activationResponse?.userId
            CustomerSession.deviceID = activity.activationResponse?.deviceId
            activity.handleActivationResponse(activity.activationResponse)
        } else if (result is NetworkResult.UnAuthorized) {
            if (activity.authActivity != null) {
                Utility.handleUnauthorized(activity.authActivity, result.unAuthorizedError)
            }
        } else if (result is NetworkResult.Failure<*>) {
            activity.handleActivationError(result.error as ValidateMobileWalletActivationWithMNoNewRespObj?)
        }
    }

    private fun handleActivationError(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        // W915 leads to sign-up. Captcha input errors reset the form. A blocked password or a
        // redirect closes the activity. Anything else shows the description and clears the
        // password.
        when (obj?.rError?.code) {
            "W915" -> {
                val cdc = CustomDialogClass(
                    authActivity!!,
                    DialogStatusEnum.OneButtonNoTitle,
                    "",
                    obj?.rError?.description,
                    getString(R.string.text_tamam_buyuk),
                    "",
                    1
                )
                // The dialog cannot be cancelled, so OK and the sign-up screen (request 1001) are
                // the only way out.
                cdc.setCancelable(false)
                cdc.firstButton.setOnClickListener {
                    cdc.dismiss()
                    val intent = Intent(authActivity, SignUpWelcomeNonIsbankActivity::class.java)
                    intent.putExtra("ext_0", binding.etCustomerNo.text.toString())
                    startActivityForResult(intent, 1001)
                }
                cdc.show()
            }

            "CaptchaIsRequired",
            "CaptchaNoEntered" -> {
                Utility.showErrorDialog(authActivity, obj?.rError?.description) {
                    resetLoginAfterCaptchaError(this)
                }
            }

            "PwBlocked",
            "CaptchaRedirectLogin" -> {
                Utility.showErrorDialog(authActivity, obj?.rError?.description) {
                    authActivity?.finish()
                }
            }

            else -> {
                Utility.showErrorDialog(authActivity, obj?.rError?.description) {
                    // The captcha is refreshed only when the server asks for it again. Otherwise
                    // it is hidden.
                    if (obj?.isCaptchaAsk == true) {
                        loginViewModel.fetchCaptcha()
                        binding.layoutCaptcha.captchaInput.setText("")
                    } else {
                        loginViewModel.otpMode.value = false
                    }
                    binding.etPassword.setText("")
                    binding.etPassword.requestFocus()
                }
            }
        }
    }

    private fun updateCaptchaVisibility(activity: LoginFragment, visible: Boolean) {
        activity.binding.layoutCaptcha.captchaLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Same matching rule as hasMatchingRegisteredDevice, run on the non-Isbank device list. The
     * last match wins and case is ignored.
     */
    private fun hasMatchingNonIsbankDevice(devices: List<DoLoginNonIsbankResponseObj.IgaVOBean.RegisteredDeviceListFieldBean>?): Boolean {
        var registered = false

        if (authActivity != null && devices != null) {
            devices.forEachIndexed { index, device ->
                if (authActivity?.deviceInfo?.deviceSerialNumber.equals(device.serialNumberField, true).not()) return@forEachIndexed

                selectedDeviceIndex = index
                registered = true
            }
        }
        return registered
    }

    private fun doNonIsbankLogin() {
        responderActivity.showProgress(true)

        val flow = DoLoginForNonIsbankFlow.getInstance()
        val password = binding.etPassword.text.toString()

        flow.setRequest(password, authActivity?.deviceInfo)

        // The password has already been copied into the request, so clearing the field does not
        // affect this call.
        binding.etPassword.setText("")

        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                flow.ResponseBag?.let { processNonIsbankLogin(it) }
            }

            override fun unAuthorized() {
                responderActivity.showProgress(false)
                Utility.handleUnauthorized(activity, flow.errorResponse)
            }

            override fun Exception() {
                responderActivity.showProgress(false)
                Utility.showErrorDialog(activity, "", null)
            }
        })
    }

    private fun processNonIsbankLogin(obj: DoLoginNonIsbankResponseObj) {
        if (hasMatchingNonIsbankDevice(obj.igaVO.registeredDeviceListField)) {

            val reqObj = ValidateOTPForNonIsbankChannelReqObj()
            reqObj.otpStatus = 2

            reqObj.isRegistered = true
            reqObj.loginType = WalletApplication.getInstance().getLoginFlowType().value
            authActivity?.deviceInfo?.apply {
                deviceChallengeResponse = DeviceMatchingUtil.getDeviceChallengeResponse(requireContext(), obj.igaVO.saltForRegisteredDeviceField)
                // The index was set by hasMatchingNonIsbankDevice on this same list just above, so
                // it points at an existing entry.
                deviceSerialNumber = obj.igaVO.registeredDeviceListField[selectedDeviceIndex]?.serialNumberField
                deviceActivationDate = obj.igaVO.registeredDeviceListField[selectedDeviceIndex]?.activationDateField
                reqObj.dObject = authActivity?.deviceInfo
            }

            otpNonIsbankFlow = ValidateOTPForNonIsbankChannelFlow.getInstance()?.apply {
                setRequest(reqObj)
            }

            otpNonIsbankFlow?.validateOTP(object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    if (otpNonIsbankFlow?.response?.isSuccess == true) {

                        Utility.copyCustomerInfo(otpNonIsbankFlow?.response?.custInfoBean)

                        if (otpNonIsbankFlow?.response?.isIsPasswordExpired == true) {
                            Utility.showWarningDialog(
                                activity,
                                getString(R.string.text_uyari),
                                getString(R.string.text_password_expire_dialog_info)
                            ) {
                                responderActivity.showProgress(false)
                                val intent = Intent(authActivity, PasswordExpireActivity::class.java)
                                intent.putExtra("ext_0", obj)
                                intent.putExtra("ext_1", otpNonIsbankFlow?.response)
                                intent.putExtra("ext_2", 2)
                                startActivityForResult(intent, 1002)
                            }
                        } else {
                            responderActivity.showProgress(false)
                            ApplicationConstants.userStatus = UserStatusEnum.Login
                            handleOtpResponse(otpNonIsbankFlow?.response)
                        }
                    } else {
                        Utility.showErrorDialog(
                            activity,
                            otpNonIsbankFlow?.response?.rError?.description,
                            null
                        )
                    }
                }

                override fun unAuthorized() {
                    Utility.handleUnauthorized(activity, otpNonIsbankFlow?.errorResponse)
                }

                override fun Exception() {
                    Utility.showErrorDialog(activity, "", null)
                }
            })
        } else {
            // No registered device matched, so the user is sent to sign-up with the typed number,
            // request 1001.
            val intent = Intent(authActivity, SignUpWelcomeNonIsbankActivity::class.java)
            intent.putExtra("ext_0", binding.etCustomerNo.text.toString())
            startActivityForResult(intent, 1001)
        }
    }

    /**
     * Seal events are ignored unless the login state is active. onHiddenChanged sets that state
     * each time this fragment is shown again.
     */
    private fun onSealEvent(activity: LoginFragment, value: String?) {
        if (activity.sealViewModel.loginState != LoginState.ActiveState) return
        if (value == OpenHomeScreenEvent::class.java.name) {
            // Posting null consumes the event. LiveData redelivers its latest value to a new
            // observer, so without this the navigation would repeat when the view is recreated.
            activity.sealViewModel.resultLiveData.postValue(null)
            activity.handleOtpResponse(activity.sealViewModel.validateOtpstResponse)
            return
        }
        if (value == ValidateOTPFragment::class.java.name) {
            activity.sealViewModel.resultLiveData.postValue(null)
            activity.navigateToOtpScreen(null)
            return
        }
        if (value == SecurityNotificationsActivity::class.java.name) {
            activity.sealViewModel.resultLiveData.postValue(null)
            activity.showFaultMessage()
            return
        }
        if (value == SealPasswordExpireActivity::class.java.name) {
            activity.sealViewModel.resultLiveData.postValue(null)
            activity.checkPasswordExpiry()
            return
        }
    }

    /**
     * The checks run in order: temporary password, then expired password, then normal completion.
     * Both password screens use request code 1000, handled in onActivityResult.
     */
    private fun proceedAfterLogin() {
        if (otpResponse?.isIsTemporaryPassword == true) {
            val intent = Intent(authActivity, PasswordExpireActivity::class.java)
            intent.putExtra("ext_0", activationResponse)
            intent.putExtra("ext_1", otpResponse)
            intent.putExtra("ext_2", 0)
            startActivityForResult(intent, 1000)
        } else if (otpResponse?.isIsPasswordExpired == true) {
            Utility.showWarningDialog(
                activity,
                getString(R.string.text_uyari),
                getString(R.string.text_password_expire_dialog_info)
            ) {
                val intent = Intent(authActivity, PasswordExpireActivity::class.java)
                intent.putExtra("ext_0", activationResponse)
                intent.putExtra("ext_1", otpResponse)
                intent.putExtra("ext_2", 0)
                startActivityForResult(intent, 1000)
            }
        } else {
            // Without customer info the login is not completed. Only an error dialog is shown and
            // progress is dismissed.
            if (otpResponse?.custInfoBean != null) {
                ApplicationConstants.userStatus = UserStatusEnum.Login
                BusProvider.post(this, LoginEvent(true))
                Utility.copyCustomerInfo(otpResponse?.custInfoBean)
                // A password or MOK error shows the fault message first. That path continues to
                // handleOtpResponse only after the user's choice.
                if (activationResponse?.isHasPasswordError == true ||
                    otpResponse?.hasMokError == true
                ) {
                    showFaultMessage()
                } else {
                    handleOtpResponse(otpResponse)
                }
            } else {
                Utility.showErrorDialog(authActivity, "") {
                    NetworkUtil.dismissProgress()
                }
            }
        }
    }

    private fun onPinRequest(activity: LoginFragment, params: PinRequestParams?) {
        if (activity.sealViewModel.loginState != LoginState.ActiveState) return
        // Only a PIN request reveals the password field.
        if (params?.pinRequestType == PinRequestType.PIN) {
            activity.binding.etPassword.requestFocus()
            activity.binding.relativePassword.visible()
        }
    }

    private fun onPopupResult(activity: LoginFragment, pair: Pair<*, *>?) {
        if (activity.sealViewModel.loginState != LoginState.ActiveState) return
        val mActivity = activity.authActivity
        if (mActivity == null || pair == null) return
        // The pair holds the popup model first and the action tag second.
        val model = pair.first as PopupModel
        val tag = pair.second as String?
        mActivity.showPopup(
            model,
            {
                onPopupAction(tag, activity, mActivity)
            },
            {
                onPopupDismiss(activity, tag, mActivity)
            }
        )
    }

    private fun onPopupAction(
        tag: String?,
        activity: LoginFragment,
        mActivity: AuthenticationActivity
    ) {
        if (tag == "CLEAR_INPUT") {
            activity.binding.etPassword.text?.clear()
            activity.loginViewModel.fetchCaptcha()
            activity.binding.layoutCaptcha.captchaInput.setText("")
        } else if (tag == "REFRESH_LOGIN") {
            activity.binding.etPassword.text?.clear()
            activity.sealViewModel.performLogin()
        } else if (tag == "ACTIVITY_CLOSED") {
            mActivity.finish()
        } else if (tag == SealConstants.ErrorCode.MAX_DEVICE.code) {
            mActivity.startActivity(ManageDevicesActivity.createIntent(mActivity))
            mActivity.finish()
        } else if (tag == SealConstants.ErrorCode.ERR_CODE_ASK_CAPTCHA.code || tag == SealConstants.ErrorCode.SY03.code) {
            activity.loginViewModel.otpMode.value = true
            activity.loginViewModel.fetchCaptcha()
        } else if (tag == SealConstants.ErrorCode.ERR_CODE_CAPTCHA_VERIFY_FAILED.code) {
            activity.loginViewModel.fetchCaptcha()
            activity.binding.layoutCaptcha.captchaInput.setText("")
        }
        // The popup event is cleared after every action, whatever the tag, so the same popup is
        // not shown again on re-observe.
        activity.sealViewModel.popupEvent.postValue(null)
    }

    private fun onPopupDismiss(activity: LoginFragment, tag: String?, mActivity: AuthenticationActivity) {
        // Dismissing clears the event too. Only the max-device popup does extra work on dismiss.
        activity.sealViewModel.popupEvent.postValue(null)
        if (tag == SealConstants.ErrorCode.MAX_DEVICE.code) {
            Utility.onMaxDeviceDismissed(mActivity)
        }
    }

    private fun onLoadingState(activity: LoginFragment, state: LoadingState?) {
        if (activity.sealViewModel.loginState != LoginState.ActiveState || state == null) return
        when (state) {
            LoadingState.ShowLoading -> activity.showLoading()
            LoadingState.HideLoading -> activity.hideLoading()
        }
    }

    /**
     * A failed lookup requests location again, which runs only while location is enabled and
     * obtainable. A null location still yields coordinates, with null latitude and longitude.
     */
    override fun onResult(e: Exception?, location: Location?) {
        if (e == null) {
            coordinates = CoordinatesObj(
                location?.latitude,
                location?.longitude
            )
            ApplicationConstants.coordinates = coordinates
        } else {
            requestLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result other than RESULT_OK is ignored for all request codes.
        if (resultCode != Activity.RESULT_OK) return

        // Codes: 1000 password screen after Isbank OTP, 1001 sign-up, 1002 non-Isbank password
        // screen, 1003/1004 screens returning a response in ext_0, 1005 security notifications,
        // 1006 seal password change.
        when (requestCode) {
            1000 -> {
                ApplicationConstants.userStatus = UserStatusEnum.Login
                Utility.copyCustomerInfo(otpResponse?.custInfoBean)
                finishLoginWithResult()
            }

            1001 -> finishLoginWithResult()

            1002 -> {
                ApplicationConstants.userStatus = UserStatusEnum.Login
                Utility.copyCustomerInfo(otpNonIsbankFlow?.response?.custInfoBean)
                finishLoginWithResult()
            }

            1003,
            1004 -> {
                // With as?, a missing or different extra gives null, and saveCustomerInfo then
                // receives null.
                val response = data?.getSerializableExtra("ext_0")
                    as? ValidateOTPSTResponseObj
                ApplicationConstants.userStatus = UserStatusEnum.Login
                Utility.copyCustomerInfo(response?.custInfoBean)
                finishLoginWithResult()
            }

            // The local OTP response wins. The seal one is used only when no local response
            // exists.
            1005 ->
                handleOtpResponse(otpResponse ?: sealViewModel.validateOtpstResponse)

            1006 -> sealViewModel.startSealFlow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginBinding.inflate(inflater)
        initView()
        return _binding?.root
    }

    private fun requestLocation() {
        if (locationFinder.isLocationEnabled() && locationFinder.canGetLocation()) {
            locationFinder.getLocation(this@LoginFragment)
        }
    }

    override fun onDestroy() {
        // The login flow type is reset to MM whenever this fragment is destroyed.
        WalletApplication.getInstance().setLoginFlowType(LoginFlowType.MM)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown, the seal state is reactivated, the seal login may be
        // refreshed and the header text is chosen.
        if (!hidden) {
            sealViewModel.loginState = LoginState.ActiveState

            if (sealViewModel.pinSubmitted && SealSDKHelper.isSealSdkFlowEnabled()) {
                sealViewModel.performLogin()
                binding.relativePassword.gone()
                binding.etPassword.text?.clear()
            }

            if (DeviceMatchingUtil.isDeviceRegistered(context)) {
                when (authActivity?.headerTextType) {
                    LoginFragmentHeaderTextType.LoginIntroFragmentOpen ->
                        responderActivity.setHeaderText(getString(R.string.text_login_registered_header))
                    LoginFragmentHeaderTextType.CampaignsOpen ->
                        responderActivity.setHeaderText(
                            resources.getString(R.string.text_login_header_action_fragment)
                        )
                    else -> responderActivity.setHeaderText(
                        resources.getString(R.string.text_login_header_action_fragment)
                    )
                }
            } else {
                responderActivity.setHeaderText(resources.getString(R.string.text_login_desc_step_one))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onHiddenChanged is not called on resume, so it is invoked here for a visible fragment.
        if (!isHidden) onHiddenChanged(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utility.hideKeyboard(binding.etCustomerNo)
        setupObservers()
        initListeners()
    }

    //region init components
    private fun initListeners() {
        with(binding) {
            ivClearCustomerNo.setOnClickListener { onClearCustomerNoClick(this, it) }
            btnLogin.setOnClickListener { onLoginClick(this@LoginFragment, it) }
            btnNoPassword.setOnClickListener { onForgotPasswordClick(this, this@LoginFragment, it) }
            etCustomerNo.setNextFocusAfter(etPassword, 11)
            btnDeleteUser.setOnClickListener { onDeleteUserClick(this, this@LoginFragment, it) }
            etPassword.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        sealViewModel.lastError = text.toString()

                        loginViewModel.setOtpCode(text.toString())

                        // With the captcha shown, a 6-character password moves focus to the
                        // captcha. Without it, the password is validated against length 6. While
                        // captchaVisible is unset, neither happens.
                        if (loginViewModel.otpMode.value == true && loginViewModel.otpCode.length == 6) {
                            layoutCaptcha.captchaInput.requestFocus()
                        } else if (loginViewModel.otpMode.value == false) {
                            loginViewModel.hideKeyboardIfFull(text.toString(), etPassword, 6)
                        }
                    }
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )
            etCustomerNo.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        loginViewModel.setMobileNumber(binding.etCustomerNo.text.toString())
                        // The clear icon appears only from 2 characters up.
                        ivClearCustomerNo.visibleIf((text?.length ?: 0) >= 2)
                    }
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )
            // Changing the captcha text re-runs the password validation, which can re-enable
            // login.
            layoutCaptcha.captchaInput.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        loginViewModel.hideKeyboardIfFull(etPassword.text.toString(), etPassword, 6)
                    }
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )
            // This second watcher runs alongside the one above.
            layoutCaptcha.captchaInput.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {
                        loginViewModel.setCaptchaCode(text.toString())
                        // Without server verification, the captcha text goes straight to the seal
                        // view model.
                        if (!ApplicationConstants.isCaptchaVerifyClient) {
                            sealViewModel.captchaText = text.toString()
                        }
                    }
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )
            layoutCaptcha.ivRefreshCaptcha.setOnClickListener { onResetClick(this@LoginFragment, it) }
            etCustomerNo.setOnEditorActionListener { v, actionId, event -> onCustomerNoEditorAction(this, v, actionId, event) }
            etPassword.setOnEditorActionListener { v, actionId, event -> onPasswordEditorAction(this, v, actionId, event) }
            etCustomerNo.setOnFocusChangeListener { v, hasFocus -> onCustomerNoFocusChange(this, v, hasFocus) }
            etPassword.setOnFocusChangeListener { v, hasFocus -> onPasswordFocusChange(this, v, hasFocus) }
            llPopup.setOnClickListener { onPopupOverlayClick(this, it) }
        }
    }

    private fun onCustomerNoFocusChange(binding: FragmentLoginBinding, v: View, hasFocus: Boolean) {
        binding.llPopup.gone()
    }

    private fun onPasswordFocusChange(binding: FragmentLoginBinding, v: View, hasFocus: Boolean) {
        binding.llPopup.gone()
    }

    private fun initView() {
        val binding = this.binding
        AnalyticsService.logEvent("M23_Giri\u015f_Sayfas\u0131_Giri\u015fLogin_sayfas\u0131")
        // On a registered seal device, the password field starts hidden and seal login begins at
        // once with the stored number. A PIN request later shows the field.
        if (SealSDKHelper.isSealSdkFlowEnabled() && DeviceMatchingUtil.isDeviceRegistered(authActivity)) {
            binding.relativePassword.gone()
            sealViewModel.sessionToken = DeviceMatchingUtil.getCustomerNumber(context)
            sealViewModel.performLogin()
        }
        if (DeviceMatchingUtil.isDeviceRegistered(context)) {
            binding.rlCustomerNo.gone()
            binding.rlCustomerInfo.visible()
            binding.tvCustomerInfo.text = DeviceMatchingUtil.getCustomerInfo(context)

            if (DeviceMatchingUtil.isIsbankCustomer(context)) {
                binding.tilPassword.hint = getString(R.string.text_password_temp_password_hint)
            } else {
                binding.tvCustomerInfo.text = DeviceMatchingUtil.getCustomerInfo(context)
                binding.tilPassword.hint = getString(R.string.text_password)
            }
            loginViewModel.showKeyboard(authActivity, binding.etPassword)
        } else {
            binding.rlCustomerNo.visible()
            binding.rlCustomerInfo.gone()
            binding.tilPassword.hint = getString(R.string.text_password_temp_password_hint)
            // The popup overlay is shown only for an unregistered device. Tapping it or focusing
            // either field hides it.
            binding.llPopup.visible()
        }
        if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocation()
        }
    }

    /**
     * Sums the permission check results. PERMISSION_GRANTED is 0 and PERMISSION_DENIED is
     * negative, so the sum is 0 only when every permission is granted. With no arguments the sum
     * stays 0 and the result is true.
     */
    fun hasPermissions(vararg perms: String): Boolean {
        var sum = 0
        for (permElement in perms) {
            sum = sum + ContextCompat.checkSelfPermission(requireContext(), permElement)
        }
        return sum == PackageManager.PERMISSION_GRANTED
    }
    //endregion init components

    private fun readCustomerNumber(): String? {
        // A registered device always uses the stored customer number and ignores the field.
        // Otherwise leading zeros are stripped, so "0012345" and "012345" both become "12345". The
        // "00" test must come first, or the single "0" branch would leave one zero behind.
        customerNumber = if (DeviceMatchingUtil.isDeviceRegistered(context)) {
            DeviceMatchingUtil.getCustomerNumber(context)
        } else if (binding.etCustomerNo.text.toString().startsWith("00")) {
            binding.etCustomerNo.text.toString().substring(2, binding.etCustomerNo.length())
        } else if (binding.etCustomerNo.text.toString().startsWith("0")) {
            binding.etCustomerNo.text.toString().substring(1, binding.etCustomerNo.length())
        } else {
            binding.etCustomerNo.text.toString()
        }
        return customerNumber
    }

    private fun submitLogin() {
        customerNumber = readCustomerNumber()

        loginViewModel.activateMobileWallet(
            ValidateMobileWalletActivationWithMNoNewReqOBJ().apply {
                // An 11-digit number is sent as TCKN, any other number as customer number
                tckn = customerNumber?.takeIf { it.length == 11 }.orEmpty()
                customerNo = customerNumber?.takeIf { it.length != 11 }.orEmpty()
                password = loginViewModel.otpCode
                latitude = authActivity?.latitude
                longitude = authActivity?.longitude
                isRegistered = DeviceMatchingUtil.isDeviceRegistered(context)
                connectionType = ConnectionTypeUtil.getConnectionType(context)
                maximumVersion = "5.7.0"
                dObject = authActivity?.deviceInfo
                // The !! throws when authActivity or its device object is null.
                dObject!!.fcmToken = PreferenceConnector.getFcmToken()
                captcha = createCaptchaObj(loginViewModel.otpMode.value == true)
            }
        )
        // Progress is shown after the request is dispatched. The activation result observer
        // handles the outcome.
        responderActivity.showProgress(true)
    }

    /**
     * When the captcha is not required, an empty CaptchaObject is still sent.
     */
    private fun createCaptchaObj(required: Boolean) = if (required) {
        CaptchaObject(
            loginViewModel.captchaCode,
            captchaResponse?.captchaId,
            "image"
        )
    } else {
        CaptchaObject()
    }

    private fun onCaptchaResult(activity: LoginFragment, result: NetworkResult<*>?) {
        if (result !is NetworkResult.Success<*>) return
        // data is expected as "prefix,base64". The image is decoded only when the split gives
        // exactly two parts and the second is non-empty. The captcha is marked visible either way.
        val imageParts = (result.response as GetCaptchaResponse).data
            ?.split(",")
        if (!ApplicationConstants.isCaptchaVerifyClient) {
            // Without server verification, the seal flow needs the captcha id itself. A missing id
            // is passed as "".
            activity.sealViewModel.captchaId = (result.response as GetCaptchaResponse).captchaId ?: ""
        }
        activity.captchaResponse = result.response as GetCaptchaResponse?
        if (imageParts != null && imageParts.size == 2 && !imageParts[1].isEmpty()) {
            Base64.decode(imageParts[1], Base64.DEFAULT).apply {
                activity.binding.layoutCaptcha.ivCaptcha.setImageBitmap(
                    BitmapFactory.decodeByteArray(this, 0, size)
                )
            }
        }
        activity.loginViewModel.otpMode.value = true
    }

    private fun onVerifyCaptchaResult(activity: LoginFragment, result: NetworkResult<*>?) {
        if (result is NetworkResult.Success<*>) {
            // A successful response that is not verified does nothing. No dialog is shown and
            // login is not retried.
            if ((result.response as VerifyCaptchaResponse).isCaptchaVerify) {
                loginViewModel.otpMode.value = false
                sealViewModel.setCaptchaVerified((result.response as VerifyCaptchaResponse).isCaptchaVerify)
                // This re-enters onLoginClick. captchaVisible is already false here, so the call
                // takes the seal login branch and does not verify again.
                binding.btnLogin.performClick()
            }
            return
        }

        // Only the failure codes listed below show a dialog. Any other failure or result type is
        // dropped silently.
        if (result !is NetworkResult.Failure<*>) return

        when ((result.error as VerifyCaptchaResponse?)?.rError?.code) {
            "CaptchaIsRequired",
            "CaptchaNoEntered" -> {
                Utility.showErrorDialog(
                    authActivity, (result.error as VerifyCaptchaResponse).rError?.description
                ) {
                    resetLoginAfterCaptchaError(activity)
                }
            }

            "CaptchaRedirectLogin",
            "PwBlocked" -> {
                Utility.showErrorDialog(
                    authActivity,
                    (result.error as VerifyCaptchaResponse).rError?.description
                ) {
                    goBackAfterCaptcha(activity)
                }
            }
        }
    }

    private fun goBackAfterCaptcha(activity: LoginFragment) {
        activity.loginViewModel.otpMode.value = false
        activity.activity?.finish()
    }

    private fun onOtpResult(activity: LoginFragment, result: NetworkResult<*>?) {
        if (result is NetworkResult.Success<*>) {
            activity.otpResponse = result.response as ValidateOTPSTResponseObj?
            OctopusServiceUtilities.initialize {
                onOctopusReady(activity)
            }
        } else if (result is NetworkResult.UnAuthorized) {
            Utility.handleUnauthorized(activity.authActivity, result.unAuthorizedError)
        } else if (result is NetworkResult.Failure<*>) {
            NetworkUtil.dismissProgress()
            Utility.showErrorDialog(
                activity.authActivity,
                (result.error as ValidateOTPSTResponseObj?)?.rError?.description,
                null
            )
        }
    }

    private fun resetLoginAfterCaptchaError(activity: LoginFragment) {
        activity.loginViewModel.fetchCaptcha()
        activity.resetLoginFields()
    }

    private fun resetLoginFields() {
        // Login is disabled and the captcha forced visible, so the user must enter a new captcha
        // and password.
        loginViewModel.submitEnabled.value = false
        loginViewModel.otpMode.value = true
        binding.layoutCaptcha.captchaInput.setText("")
        binding.etPassword.setText("")
        binding.etPassword.requestFocus()
    }

    private fun createLoginViewModelFactory(): LoginViewModel.LoginViewModelFactory {
        return LoginViewModel.LoginViewModelFactory(
            app,
            ValidateMobileWalletActivationWithMNoNewFlow.getInstance(),
            ValidateOTPSTNew.getInstance(),
            GetCaptchaFlow.instance,
            VerifyCaptchaFlow.getInstance()
        )
    }

    private fun createSealViewModelFactory(): LoginSealViewModel.LoginSealViewModelFactory {
        val kgsService = KGSNetworkManager.getApiService()
        val loginStatus = LoginStatusImpl(kgsService)
        return LoginSealViewModel.LoginSealViewModelFactory(
            app,
            SealActivateFlow.instance,
            SealActivationCompletedFlow.instance,
            SecondSealLoginGeneralFlow.getInstance(),
            SealRegisterDeviceFlow.getInstance(),
            InsertFDSLoginFlow.instance,
            loginStatus
        )
    }

    private fun createLocationFinder(): LocationFinder {
        return LocationFinder(requireContext())
    }

    /**
     * Deactivates this device on the server. Only on success are the local session, stored IDs,
     * device info and wallet cleared. This method navigates nowhere itself.
     */
    private fun deactivateDeviceAndLogout() {
        responderActivity.showProgress(true)
        val deactivateReq = DeactivateCustomerDevice().apply {
            deviceSerialNumber = DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getInstance())
            maximumVersion = "5.7.0"
            deviceType = ApplicationConstants.DEVICE_TYPE
        }
        val flow = DeActivateCustomerDeviceFlow.getInstance()
        flow.setRequest(deactivateReq)
        flow.execute(
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    PzSDKContainer.getInstance().logout()
                    responderActivity.showProgress(false)
                    Utility.removePreference(requireContext(), "LIST_ANIM")
                    Utility.removePreference(requireContext(), "LIST_ANIM2")
                    PreferenceConnector.remove(authActivity, "SHOW_NOTIF_WITHOUT_LOGIN")
                    PreferenceConnector.remove(authActivity, "NOTIFICATION_COUNT")
                    PreferenceConnector.remove(authActivity, "USERID")
                    PreferenceConnector.remove(authActivity, "DEVICEID")
                    PaymentHubCustomerSession.userId = ""
                    PaymentHubCustomerSession.deviceId = ""
                    CustomerSession.userID = ""
                    CustomerSession.deviceID = ""
                    DeviceMatchingUtil.clearDeviceData(authActivity)
                    HCEManager.getInstance().remoteWipe(WalletApplication.getInstance().getBusinessServices())
                }

                override fun Exception() {
                    Utility.showErrorDialog(authActivity, "", null)
                }

                override fun unAuthorized() {
                    Utility.showErrorWithReturn(activity, flow.errorResponse.errorText)
                }
            }
        )
    }

    private fun finishLoginWithResult() {
        // An empty intent marks successful login for the activity's caller.
        authActivity?.setResult(Activity.RESULT_OK, Intent())
        authActivity?.finish()
    }

    private fun handleOtpResponse(obj: ValidateOTPSTResponseObj?) {
        when {
            // Users with a pending agreement go to the contract screen. All others finish login
            // with RESULT_OK.
            obj?.showAgreement() == true -> openContractActivity(obj)
            else -> finishLoginWithResult()
        }
    }

    /**
     * Shows the server fault message before login completes. An unsuccessful response skips the
     * dialog and continues login.
     */
    private fun showFaultMessage() {
        showLoading()
        GetFaultMessageFlow.instance.fetchFaultMessage(
            object : FaceLiftResponseListener<GetFaultMessageFlow.GetFaultMessageRes> {
                override fun onSuccess(response: GetFaultMessageFlow.GetFaultMessageRes) {
                    hideLoading()
                    if (response.isSuccess.not()) {
                        handleOtpResponse(otpResponse ?: sealViewModel.validateOtpstResponse)
                        return
                    }
                    val cdc = CustomDialogClass(
                        requireContext(),
                        DialogStatusEnum.TwoButtonTopOfAnotherWithDifColors,
                        "",
                        response.faultMessage,
                        getString(R.string.text_check_sec_notif),
                        getString(R.string.text_tamam_buyuk),
                        0
                    )
                    cdc.setCancelable(false)
                    cdc.firstButton.setOnClickListener {
                        cdc.dismiss()
                        val intent = Intent(authActivity, SecurityNotificationsActivity::class.java)
                        intent.putExtra("isFromLogin", true)
                        // The notifications screen returns with request code 1005, which then
                        // continues login through handleOtpResponse.
                        startActivityForResult(intent, 1005)
                    }
                    cdc.secondButton.setOnClickListener {
                        cdc.dismiss()
                        handleOtpResponse(otpResponse ?: sealViewModel.validateOtpstResponse)
                    }
                    cdc.show()
                }

                override fun onFail() {
                    hideLoading()
                    // A failed request finishes login directly, without the agreement check in
                    // handleOtpResponse.
                    finishLoginWithResult()
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    hideLoading()
                    Utility.handleUnauthorized(activity, headerErrorResponse)
                }
            })
    }
}
