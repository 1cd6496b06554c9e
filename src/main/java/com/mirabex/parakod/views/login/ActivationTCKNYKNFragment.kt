/*
 * Collects the customer's identity number on the activation login screen, checks it through
 * ActivationTCKNViewModel and sends the user to the next step. Text typed into etCustomerNo goes
 * to both view models. The status in tcknResult then chooses between a sign-up activity, device
 * matching or ActivationPasswordFragment, unless the Seal SDK flow is enabled, in which case
 * LoginSealViewModel drives the next step. LoginSealViewModel is shared at activity scope, so its
 * error, popup and loading events are handled only while loginState is TCKNState, which this
 * fragment sets whenever it is shown. Activities started for a result finish the host with
 * RESULT_OK when they come back OK.
 */
package com.mirabex.parakod.views.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivationTcknYknFragmentLoginBinding
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.flows.InsertFDSLoginFlow
import com.mirabex.parakod.flows.SealActivateFlow
import com.mirabex.parakod.flows.SealActivationCompletedFlow
import com.mirabex.parakod.flows.SealRegisterDeviceFlow
import com.mirabex.parakod.flows.SecondSealLoginGeneralFlow
import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.sealSDK.PopupModel
import com.mirabex.parakod.sealSDK.SealSDKHelper
import com.mirabex.parakod.sealSDK.showPopup
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSNetworkManager
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.setViewVisibleIf
import com.mirabex.parakod.views.login.devicematching.RequestRegisterDeviceForMatching
import com.mirabex.parakod.views.signup.NonIsbankMokActivity
import com.mirabex.parakod.views.signup.SignUpWelcomeNonIsbankActivity
import com.mirabex.parakod.walletObjects.CheckTcknYknStatusResponseObj
import com.mirabex.parakod.walletObjects.CustomerItemOBObj
import com.mirabex.parakod.walletObjects.DeviceObject
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj
import io.codevo.isbank.sealmfa.pin.PinRequestType

/**
 * Host calls go through authActivity and responder; when the host is not an
 * AuthenticationActivity, dialog, result and finish calls do nothing.
 */
class ActivationTCKNYKNFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): ActivationTCKNYKNFragment {
            // The arguments bundle stays empty; the fragment reads no state from arguments.
            val args = Bundle()

            val fragment = ActivationTCKNYKNFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroy; requireBinding throws outside that window.
     */
    private var binding: ActivationTcknYknFragmentLoginBinding? = null

    /**
     * Activity scope means later steps of the same host see this same LoginSealViewModel,
     * including its loginState, sessionToken and pinSubmitted values.
     */
    private val loginSealViewModel: LoginSealViewModel by activityViewModels {
        LoginSealViewModel.LoginSealViewModelFactory(
            application = app,
            sealActivateFlow = SealActivateFlow.instance,
            sealActivationCompletedFlow = SealActivationCompletedFlow.instance,
            secondSealLoginGeneralFlow = SecondSealLoginGeneralFlow.getInstance(),
            sealRegisterDeviceFlow = SealRegisterDeviceFlow.getInstance(),
            insertFDSLoginFlow = InsertFDSLoginFlow.instance,
            loginStatus = LoginStatusImpl(KGSNetworkManager.getApiService())
        )
    }

    /**
     * Fragment scope: holds the typed number, its validity and the status lookup result.
     */
    private val activationTcknViewModel: ActivationTCKNViewModel by viewModels {
        ActivationTCKNViewModel.ActivationTCKNViewModelFactory(
            application = app
        )
    }

    private val authActivity: AuthenticationActivity? by lazy(LazyThreadSafetyMode.NONE) { activity as? AuthenticationActivity }
    private fun requireBinding(): ActivationTcknYknFragmentLoginBinding = binding!!

    /**
     * Loading shows the host's modal dialog, and any other result dismisses it, so the dialog is
     * closed before a Success, Failure or UnAuthorized result is handled.
     */
    private fun handleLoadingResult(result: com.mirabex.parakod.network.NetworkResult<*>) {
        if (result == com.mirabex.parakod.network.NetworkResult.Loading) {
            authActivity?.showMdialog()
        } else {
            authActivity?.dismissMdialog()
        }
    }

    private fun finishWithOk() {
        val returnIntent = Intent()
        authActivity?.setResult(Activity.RESULT_OK, returnIntent)
        authActivity?.finish()
    }

    /**
     * The password fragment is added and this one only hidden, so this fragment stays alive and
     * gets onHiddenChanged(false) when it is shown again.
     */
    private fun navigateToPassword(status: Int) {
        responder.addFragment(ActivationPasswordFragment.newInstance(activationTcknViewModel.getTckn(), status))
        responder.hideFragment(this)
        responder.setBackButtonVisible(false)
    }

    /**
     * Runs from onViewCreated, so the field has focus and the keyboard is forced open as soon as
     * the screen appears.
     */
    private fun focusAndShowKeyboard() {
        requireBinding().etCustomerNo.requestFocus()
        authActivity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        val imm = authActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(requireBinding().etCustomerNo, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Builds the customer and device payloads that the device matching activity receives as
     * extras.
     */
    private fun openDeviceMatching(obj: CheckTcknYknStatusResponseObj?) {
        val mRequestRegisterDeviceForMatching = RequestRegisterDeviceForMatching(true)
        val customerObj = CustomerItemOBObj()
        customerObj.phone = obj?.phone

        val mDevObj = DeviceObject()
        mDevObj.deviceType = ApplicationConstants.DEVICE_TYPE
        mDevObj.deviceOperatingSystem = ApplicationConstants.DEVICE_OPERATING_SYSTEM
        // Both the unique id and the serial number come from the same deviceInfo.serialNumber.
        mDevObj.deviceUniqueId = mRequestRegisterDeviceForMatching.deviceInfo.serialNumber
        mDevObj.pushNotificationId = ""
        mDevObj.deviceName = Utility.getDeviceName()
        mDevObj.deviceSerialNumber = mRequestRegisterDeviceForMatching.deviceInfo.serialNumber

        // The token flag is set only for this service module type and is otherwise left at its
        // default.
        if (ServiceUtilities.getServiceModule() is HuaweiServiceModule) {
            mDevObj.isHuaweiToken = "1"
        }

        // The user and device ids from the same response go into the session and preferences
        // before the activity starts.
        CustomerSession.userID = obj?.userId
        CustomerSession.deviceID = obj?.deviceId
        PreferenceConnector.writeString(requireContext(), "DEVICEID", obj?.deviceId)
        PreferenceConnector.writeString(requireContext(), "USERID", obj?.userId)

        val intent = Intent(activity, NonIsbankMokActivity::class.java)
        intent.putExtra("CustomerObj", customerObj)
        intent.putExtra("ext_2", obj)
        intent.putExtra("ext_1", mDevObj)
        // Request code 1005; onActivityResult finishes the host when this activity returns
        // RESULT_OK.
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 1005)
    }

    private fun observeViewModels() {
        activationTcknViewModel.isValid.observe(viewLifecycleOwner) { isValid ->
            requireBinding().continueButton.setEnabledCustom(isValid)
        }
        activationTcknViewModel.tcknResult.observe(viewLifecycleOwner) { result ->
            handleLoadingResult(result as com.mirabex.parakod.network.NetworkResult<*>)
            // Non-success results are handled only for the UnAuthorized and Failure types; other
            // types just close the dialog.
            if (result is com.mirabex.parakod.network.NetworkResult.Success<*>) {
                val checkTcknYknStatus = result.response as? CheckTcknYknStatusResponseObj
                // With the SDK flow on, the returned status is not read and LoginSealViewModel
                // continues the login.
                if (SealSDKHelper.isSealSdkFlowEnabled()) {
                    loginSealViewModel.onPasswordConfirmed()
                } else {
                    // Status 1 opens sign-up with request 1001, 2 opens device matching, 0 and 3
                    // open the password step with that status, and any other value or a null
                    // status does nothing.
                    when (checkTcknYknStatus?.status) {
                        1 -> {
                            val intent = Intent(activity, SignUpWelcomeNonIsbankActivity::class.java)
                            // The number is passed only when the field holds exactly 11
                            // characters; for example, 10 characters send only the minimum age.
                            if (requireBinding().etCustomerNo.text.toString().length == 11) {
                                intent.putExtra("ext_0", activationTcknViewModel.getTckn())
                            }
                            intent.putExtra("ext_1", checkTcknYknStatus!!.minAge)
                            startActivityForResult(intent, 1001)
                        }
                        2 -> {
                            openDeviceMatching(result.response as? CheckTcknYknStatusResponseObj)
                        }
                        0, 3 -> {
                            navigateToPassword(checkTcknYknStatus!!.status)
                        }
                    }
                }
            } else if (result is com.mirabex.parakod.network.NetworkResult.UnAuthorized<*>) {
                if (activity != null) {
                    Utility.showHeaderError(authActivity, result.unAuthorizedError)
                }
            } else if (result is com.mirabex.parakod.network.NetworkResult.Failure<*>) {
                if (activity != null) {
                    // The error body is read as CheckTcknYknStatusResponseObj; any other type
                    // yields a null message.
                    val errorResponse = result.error as? CheckTcknYknStatusResponseObj
                    val errMessage = errorResponse?.rError?.description
                    Utility.showErrorMessage(authActivity, errMessage, null)
                }
            }
        }

        // PIN requests from the shared view model move to the password step with status 0, but
        // only while this fragment's step is active.
        loginSealViewModel.errorLiveData.observe(viewLifecycleOwner) { pinRequestParams ->
            if (loginSealViewModel.loginState == LoginState.TCKNState) {
                if (pinRequestParams?.pinRequestType == PinRequestType.PIN) {
                    navigateToPassword(0)
                }
            }
        }

        loginSealViewModel.popupEvent.observe(viewLifecycleOwner) {
            if (loginSealViewModel.loginState == LoginState.TCKNState) {
                val activity = authActivity
                if (activity != null && it != null) {
                    // The event pairs a PopupModel with an action string; the casts throw if other
                    // types arrive.
                    val popupModel = it.first as PopupModel
                    val type = it.second as String
                    activity.showPopup(
                        popupModel,
                        {
                            // Runs when the popup's callback fires; an unknown action string does
                            // nothing, but the event is still cleared.
                            when (type) {
                                "REFRESH_LOGIN" -> loginSealViewModel.performLogin()
                                "CLEAR_INPUT" -> requireBinding().etCustomerNo.text?.clear()
                                "ACTIVITY_CLOSED" -> activity.finish()
                            }
                            // Clearing the event stops LiveData from replaying the popup to a new
                            // observer, and the null check above skips the cleared value.
                            loginSealViewModel.popupEvent.postValue(null)
                        }
                    )
                }
            }
        }

        // Uses BaseFragment's loading UI, separate from the host dialog used for tcknResult.
        loginSealViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loginSealViewModel.loginState == LoginState.TCKNState && loading != null) {
                when (loading) {
                    LoadingState.ShowLoading -> {
                        showLoading()
                    }
                    LoadingState.HideLoading -> {
                        hideLoading()
                    }
                }
            }
        }
    }

    private fun initListeners() {
        val b = requireBinding()
        b.continueButton.setOnClickListener {
            val text = b.etCustomerNo.text
            // Exactly two characters shows the enter-number error, empties the field and toggles
            // the keyboard; any other length, including zero, continues.
            if (text != null && text.length == 2) {
                Utility.showSimpleError(
                    authActivity,
                    "",
                    getString(R.string.str_lutfen_tckn_giriniz),
                    null
                )
                b.etCustomerNo.setText("")
                Utility.toggleKeyboard(authActivity)
            } else {
                // Resets the shared flag so this attempt starts with no PIN submitted.
                loginSealViewModel.pinSubmitted = false
                if (SealSDKHelper.isSealSdkFlowEnabled()) {
                    loginSealViewModel.onPasswordConfirmed()
                }
                // Runs in both cases, so with the SDK flow on the password step opens right after
                // onPasswordConfirmed.
                navigateToPassword(0)
            }
        }

        b.etCustomerNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val text = s.toString()
                    // A leading zero empties the whole field; the clear fires this callback again
                    // with empty text, which then reaches both view models as "".
                    if (text.startsWith("0")) {
                        b.etCustomerNo.text?.clear()
                    } else {
                        // The same text is stored as sessionToken and sent for validation.
                        loginSealViewModel.sessionToken = s.toString()
                        activationTcknViewModel.onTcknChanged(s.toString())
                        // The clear icon appears from 3 characters, and the keyboard hides once
                        // the count reaches exactly 11.
                        b.ivClearCustomerNo.setViewVisibleIf(s.length >= 3)
                        if (s.length == 11) {
                            Utility.hideKeyboard(requireBinding().etCustomerNo)
                        }
                    }

                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        b.ivClearCustomerNo.setOnClickListener {
            b.etCustomerNo.text?.clear()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK leave the screen as it is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // For 1003 and 1004, the returned customer info is copied and the user status set
                // to Login before the host finishes; 1001 and 1005 only finish.
                1003, 1004 -> {
                    val customerInfoObj = data?.getSerializableExtra("ext_0") as? ValidateOTPSTResponseObj
                    ApplicationConstants.userStatus = UserStatusEnum.Login
                    Utility.copyCustomerInfo(customerInfoObj?.custInfoBean)
                    finishWithOk()
                }
                1001, 1005 -> {
                    finishWithOk()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The analytics event is logged each time the view is created.
        AnalyticsService.logEvent("M49_Aktivasyon_Giriş_Müş_NO__TCKN")
        binding = ActivationTcknYknFragmentLoginBinding.inflate(inflater)
        // Paired with the unregister call in onDestroy.
        BusProvider.register(this)
        return binding?.root
    }

    override fun onDestroy() {
        BusProvider.unregister(this)
        super.onDestroy()
        binding = null
    }

    /**
     * Runs when the fragment is shown again after being hidden by navigateToPassword; setting
     * TCKNState here makes the shared view model observers act for this screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loginSealViewModel.loginState = LoginState.TCKNState
            authActivity?.headerInfoLayout?.let { it.show() }
            responder.setDescription(resources.getString(R.string.text_new_login_desc_step_one))
        }
    }

    /**
     * onHiddenChanged is not called on first display or on resume, so the shown-state setup is
     * repeated here whenever the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            onHiddenChanged(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three calls use the binding, which onCreateView has already set; observers are
        // attached last, after the listeners exist.
        focusAndShowKeyboard()
        initListeners()
        observeViewModels()
    }
}
