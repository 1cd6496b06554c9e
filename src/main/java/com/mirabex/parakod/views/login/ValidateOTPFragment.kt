/*
 * Collects a six-digit code during activation login, checks it, and sends the user to password,
 * security-notice, notification or device-matching screens before the host activity finishes. In
 * the direct path, typing feeds ValidateOTPViewModel, and its otpValid signal submits
 * automatically. validateOtp results lead through handleOtpSuccess to sendDeviceInfoRequest, and
 * registerDevice results lead through handleOtpResponse to openNotifications or
 * registerOperations, ending in matchDevice. With the seal SDK flow enabled, submission goes to
 * the activity-scoped LoginSealViewModel, whose events are handled only while its loginState is
 * MOKState. The binding must exist before initUI runs, and observers need the view lifecycle, so
 * setup is split across onCreateView and onViewCreated.
 */
package com.mirabex.parakod.views.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentValidateOtpBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.GetFaultMessageFlow
import com.mirabex.parakod.flows.InsertFDSLoginFlow
import com.mirabex.parakod.flows.RegisterDeviceFlow
import com.mirabex.parakod.flows.RetrieveContentSettingFlow
import com.mirabex.parakod.flows.SealActivateFlow
import com.mirabex.parakod.flows.SealActivationCompletedFlow
import com.mirabex.parakod.flows.SealRegisterDeviceFlow
import com.mirabex.parakod.flows.SecondSealLoginGeneralFlow
import com.mirabex.parakod.flows.ValidateOTPSTNew
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.interfaces.AsyncListener
import com.mirabex.parakod.leftMenu.SecurityNotificationsActivity
import com.mirabex.parakod.leftMenu.settings.ManageDevicesActivity
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.notifications.home.views.NotificationsPopUpActivity
import com.mirabex.parakod.sealSDK.PopupModel
import com.mirabex.parakod.sealSDK.SealSDKHelper
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSNetworkManager
import com.mirabex.parakod.sealSDK.octopus.OctopusServiceUtilities
import com.mirabex.parakod.sealSDK.showPopup
import com.mirabex.parakod.temporaryPassword.TemporaryPasswordInfoActivity
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.AsyncResultListener
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.LocationFinder
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.UtilityKT
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.CoordinatesObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewRespObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj
import com.mirabex.parakod.walletObjects.event.ContentSettingsEvent
import com.mirabex.parakod.walletObjects.event.SmsCodeEvent
import com.squareup.otto.Subscribe

class ValidateOTPFragment : BaseFragment(), AsyncResultListener<Location?> {
    /**
     * Read on first access from the "FLAG_LIST" argument that newInstance writes; it stays null
     * when newInstance received null or the argument has another type.
     */
    private val activationObj: ValidateMobileWalletActivationWithMNoNewRespObj? by lazy { readActivationArgs() }

    /**
     * Set only by a successful validateOtp result in handleOtpResult, and read later by
     * navigateAfterOtp, clearSessionData, handleOtpResponse and matchDevice.
     */
    private var otpResponse: ValidateOTPSTResponseObj? = null
    /**
     * Non-null only from onCreateView until onDestroy; getBinding asserts non-null, so any view
     * access outside that window throws.
     */
    private var binding: FragmentValidateOtpBinding? = null
    /**
     * Created lazily because the constructor needs requireContext(), which is only available once
     * the fragment is attached; the first use is from initUI inside onCreateView.
     */
    private val locationFinder: LocationFinder by lazy { createLocationFinder() }

    /**
     * Cached on first access with no synchronisation, which assumes main-thread use; it is null
     * whenever the host is not an AuthenticationActivity, and every caller tolerates that null.
     */
    private val authActivity: AuthenticationActivity? by lazy(LazyThreadSafetyMode.NONE) { this.activity as? AuthenticationActivity }

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance;
     * its loginState decides which of them reacts to the shared LiveData events.
     */
    private val loginSealViewModel: LoginSealViewModel by activityViewModels { createSealViewModelFactory() }

    private var coordinates: CoordinatesObj? = null
    /**
     * Scoped to this fragment and built from the ValidateOTPSTNew and RegisterDeviceFlow
     * singletons that carry out the direct (non-seal) OTP and register-device calls.
     */
    private val viewModel: ValidateOTPViewModel by viewModels {
        ValidateOTPViewModel.ValidateOTPViewModelFactory(
            ValidateOTPSTNew.getInstance(), RegisterDeviceFlow.getInstance()
        )
    }
    /**
     * Set from a successful registerDevice result; onDeviceResult reads its active-device flag,
     * and a null value counts as no active device.
     */
    private var activationResponse: ValidateOTPSTResponseObj? = null

    /**
     * All five launchers are registered as field initialisers because registerForActivityResult
     * must run before the fragment reaches CREATED; this one returns the PasswordExpireActivity
     * result to onPasswordExpireResult.
     */
    private val passwordExpireLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onPasswordExpireResult(result)
        }

    /**
     * Returns the NotificationsPopUpActivity result to onNotificationsResult, which continues with
     * registerOperations on RESULT_OK.
     */
    private val notificationsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        this.onNotificationsResult(result)
    }

    /**
     * Used only by the seal path's handlePasswordExpire; on RESULT_OK, onCredentialResult restarts
     * the seal flow.
     */
    private val sealPasswordExpireLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onCredentialResult(result)
        }

    /**
     * Returns the TemporaryPasswordInfoActivity result from the seal navigation branch to
     * onPasswordResult.
     */
    private val temporaryPasswordLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            this.onPasswordResult(result)
        }

    /**
     * Returns the SecurityNotificationsActivity result, opened from the fault-message dialog, to
     * onDeviceResult.
     */
    private val securityNotificationsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res: ActivityResult ->
            this.onDeviceResult(
                res
            )
        }

    //region LIFECYCLE
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, and initUI runs right away, so showKeyboard and
        // showPhoneNumber act on the binding before the view is attached.
        binding = FragmentValidateOtpBinding.inflate(inflater)
        initUI()
        // Registers with the Otto bus so onSmsRecevied receives SmsCodeEvent; the matching
        // unregister is in onDestroy.
        BusProvider.getInstance().register(this)

        return binding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls depend on the view lifecycle owner, which exists from this point on, so they
        // cannot move into onCreateView.
        initListeners()
        setupObservers()
    }

    override fun onDestroy() {
        // Unregistering before clearing binding ensures no SmsCodeEvent can reach getBinding after
        // the binding becomes null.
        BusProvider.getInstance().unregister(this)
        binding = null

        super.onDestroy()
    }

    //endregion
    @Subscribe
    fun onSmsRecevied(event: SmsCodeEvent) {
        // Setting the text fires afterTextChanged, so an SMS code goes through the same validation
        // and auto-submit path as a typed one.
        getBinding().etMOK.setText(event.code)
    }

    /**
     * Marks this fragment as the active screen in the shared view model; handlePopup,
     * handleNavigationEvent and handleLoading ignore events unless loginState is MOKState.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loginSealViewModel.loginState = LoginState.MOKState
        }
    }

    override fun onResume() {
        super.onResume()
        // onHiddenChanged fires only when show/hide changes, not on the first display, so onResume
        // calls it directly to claim MOKState whenever the fragment is visible.
        if (!isHidden()) {
            onHiddenChanged(false)
        }
    }

    /**
     * Success stores the coordinates both locally, for submitOtp, and in ApplicationConstants; a
     * null location gives a CoordinatesObj with null latitude and longitude. On error it retries,
     * and requestLocation itself stops the retries once the service is off or permission is
     * missing.
     */
    override fun onResult(e: Exception?, location: Location?) {
        if (e == null) {
            coordinates = CoordinatesObj(location?.getLatitude(), location?.getLongitude())
            ApplicationConstants.coordinates = coordinates
        } else {
            this.requestLocation()
        }
    }

    fun hasPermissions(vararg perms: String): Boolean {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
        // permission is granted. For example, two granted give 0 (true) and one denied gives -1
        // (false); an empty argument list sums to 0 and returns true.
        val sum = perms.sumOf { ContextCompat.checkSelfPermission(requireContext(), it) }
        return sum == PackageManager.PERMISSION_GRANTED
    }

    private fun requestLocation() {
        // Without both conditions no location is requested and onResult is never called, so
        // coordinates stays null.
        if (locationFinder.isLocationServiceEnabled() && locationFinder.hasLocationPermission()) {
            locationFinder.getLocation(this)
        }
    }

    private fun showKeyboard() {
        getBinding().etMOK.requestFocus()
        val ia = authActivity
        (ia?.window)?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        val imm =
            (authActivity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager
        imm?.showSoftInput(getBinding().etMOK, InputMethodManager.SHOW_FORCED)
    }

    // region UI
    private fun initUI() {
        // Fires once each time the view is created, because initUI runs from onCreateView.
        AnalyticsService.logEvent("M52_Aktivasyon_Giriş_Mobil_Onay_Kodu")
        showKeyboard()
        showPhoneNumber()

        // Only checks the fine-location permission and never asks for it; without it coordinates
        // stays null.
        if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            this.requestLocation()
        }
    }

    private fun showPhoneNumber() {
        // Shows the activation phone number in the header, or a fixed fallback string when it is
        // null or empty.
        if (Utility.isNullOrEmpty(activationObj?.mobilePhoneString)) {
            responder.setHeaderText(getString(R.string.toolbarwithouttelno))
        } else {
            responder.setHeaderText(activationObj?.mobilePhoneString)
        }
    }

    private fun initListeners() {
        val b = getBinding()
        b.etMOK.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // Intentionally blank
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // Intentionally blank
            }

            override fun afterTextChanged(s: Editable?) {
                // Reaching six characters hides the keyboard; the text is still forwarded below on
                // every change, so viewModel.onOtpChanged decides validity and otpValid may then
                // auto-submit.
                if (s.toString().length == 6) Utility.hideKeyboard(b.etMOK)
                // Keeps the seal view model's copy of the input in step with the field, so the
                // seal path can read it when loginWithOtp runs.
                loginSealViewModel.pendingText = s.toString()
                viewModel.onOtpChanged(s.toString())
            }
        })
        b.etMOK.setOnEditorActionListener { v, actionId, event ->
            this.onEditorAction(
                v, actionId, event
            )
        }
        b.btnContinue.setOnClickListener { v: View -> this.onSubmitClick(v) }
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Consumes only the Done action and just hides the keyboard; submission itself happens
        // through otpValid or the continue button, and any other action returns false for default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utility.hideKeyboard(getBinding().etMOK)
            return true
        }

        return false
    }

    private fun onSubmitClick(v: View?) {
        // The seal branch returns results through popupEvent, resultLiveData and loadingLiveData,
        // which are handled below; the other branch sends the request directly and gets its answer
        // back through validateOtpResult.
        if (SealSDKHelper.isSealSdkFlowEnabled()) {
            loginSealViewModel.loginWithOtp()
        } else {
            submitOtp(activationObj, viewModel.otpCode)
        }
    }

    // endregion

    private fun setupObservers() {
        // Each validity change toggles the button, and a true value also triggers a click, so a
        // complete code is submitted without a tap.
        viewModel.otpValid.observe(viewLifecycleOwner) { valid: Boolean? ->
            handleButtonEnabled(
                valid
            )
        }

        viewModel.validateOtpResult.observe(viewLifecycleOwner) { result: NetworkResult<*> ->
            handleOtpResult(
                result
            )
        }
        viewModel.registerDeviceResult.observe(viewLifecycleOwner) { result: NetworkResult<*> ->
            handleActivationResult(
                result
            )
        }
        // Popup, navigation and loading events come from the shared seal view model, and each
        // handler first checks that loginState is MOKState.
        loginSealViewModel.popupEvent.observe(viewLifecycleOwner) { popupData: Pair<PopupModel, String?>? ->
            handlePopup(
                popupData
            )
        }
        loginSealViewModel.resultLiveData.observe(viewLifecycleOwner) { activity: String? ->
            handleNavigationEvent(
                activity
            )
        }
        loginSealViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading: LoadingState? ->
            handleLoading(
                isLoading
            )
        }
        // Each tick updates the timer text and progress bar, and reaching zero finishes the host
        // activity.
        viewModel.countdownMillis
            .observe(viewLifecycleOwner) { millis: Long? -> handleCountdown(millis) }
    }

    private fun handleOtpResult(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Loading -> {}
            is NetworkResult.Success<*> -> {
                // The response is kept for later steps, and navigateAfterOtp runs through
                // OctopusServiceUtilities.execute rather than directly inside the observer.
                otpResponse = result.response as ValidateOTPSTResponseObj?
                OctopusServiceUtilities.execute {
                    navigateAfterOtp()
                }

            }

            is NetworkResult.UnAuthorized<*> -> {
                responder.setLoading(false)
                // Clears the session IDs that submitOtp set before sending, so a rejected attempt
                // leaves no user or device in CustomerSession.
                CustomerSession.userID = ""
                CustomerSession.deviceID = ""
                Utility.handleUnauthorized(activity, result.unAuthorizedError as HeaderErrorResponse?)
            }

            is NetworkResult.Failure<*> -> {
                responder.setLoading(false)
                CustomerSession.userID = ""
                CustomerSession.deviceID = ""
                // Clearing the field fires afterTextChanged with empty text, which resets
                // pendingText and the view model's copy of the code before the error dialog
                // appears.
                getBinding().etMOK.setText(null)
                AnalyticsService.logEvent("M52A_Aktivasyon_GirişMOK_Hata")
                this.handleOtpError(result.error as ValidateOTPSTResponseObj?)
            }
        }
    }

    /**
     * Handles the registerDevice call that sendDeviceInfoRequest starts; only Success moves the
     * flow on, through handleOtpResponse.
     */
    private fun handleActivationResult(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Loading -> {}
            is NetworkResult.UnAuthorized<*> -> {
                Utility.handleUnauthorized(activity, result.unAuthorizedError as HeaderErrorResponse?)
            }

            is NetworkResult.Failure<*> -> {
                showActivationError(result.error as ValidateOTPSTResponseObj?)
            }

            is NetworkResult.Success<*> -> {
                activationResponse = result.response as ValidateOTPSTResponseObj?
                handleOtpResponse(activationResponse)
            }
        }
    }

    private fun handlePopup(popupData: Pair<PopupModel, String?>?) {
        if (loginSealViewModel.loginState != LoginState.MOKState) return
        val ctx = authActivity
        // A popup is dropped when the host is not an AuthenticationActivity or the value is null,
        // including the null that onPopupAction posts to reset the event.
        if (ctx == null || popupData == null) return

        val action = popupData.second
        ctx.showPopup(popupData.first, {
            onPopupAction(action, ctx)
        })
    }

    private fun onPopupAction(action: String?, ctx: AuthenticationActivity) {
        // "CLEAR_INPUT" empties the field for another try and "ACTIVITY_CLOSED" finishes the host;
        // any other action only dismisses the popup.
        if (action == "CLEAR_INPUT") {
            getBinding().etMOK.text?.clear()
        } else if (action == "ACTIVITY_CLOSED") {
            ctx.finish()
        }
        // LiveData replays its last value to new observers, so resetting to null stops the same
        // popup from showing again when the view is recreated.
        loginSealViewModel.popupEvent.postValue(null)
    }

    private fun handleNavigationEvent(activity: String?) {
        if (loginSealViewModel.loginState != LoginState.MOKState) return
        // The event value is a class name used as a routing key. Each branch first posts null so
        // the navigation is not replayed on re-observation, and null or unknown names do nothing.
        when (activity) {
            OpenHomeScreenEvent::class.java.name -> {
                loginSealViewModel.resultLiveData.postValue(null)
                // A seal OTP already verified goes straight to the notifications screen; otherwise
                // the content-setting fetch and device matching run first.
                if (loginSealViewModel.otpVerified) {
                    this.openNotifications()
                } else {
                    this.registerOperations()
                }
            }

            SecurityNotificationsActivity::class.java.name -> {
                loginSealViewModel.resultLiveData.postValue(null)
                showSecurityNotificationsDialog()
            }

            SealPasswordExpireActivity::class.java.name -> {
                loginSealViewModel.resultLiveData.postValue(null)
                handlePasswordExpire()
            }

            TemporaryPasswordInfoActivity::class.java.name -> {
                loginSealViewModel.resultLiveData.postValue(null)
                // Cancelling the countdown keeps handleCountdown from finishing the host activity
                // while the temporary-password screen is open; the other cancel calls in this
                // class serve the same purpose.
                viewModel.countDownTimer?.cancel()
                temporaryPasswordLauncher.launch(
                    TemporaryPasswordInfoActivity.newIntent(
                        requireContext(), loginSealViewModel.validateOtpstResponse
                    )
                )
            }
        }
    }

    private fun handleLoading(isLoading: LoadingState?) {
        if (loginSealViewModel.loginState != LoginState.MOKState) return
        when (isLoading) {
            LoadingState.HideLoading -> hideLoading()
            LoadingState.ShowLoading -> showLoading()
            // A null value, such as the initial state, changes nothing.
            null -> {}
        }
    }

    private fun handleButtonEnabled(valid: Boolean?) {
        // setEnabledCustom receives the value with a non-null assertion, so a null emission from
        // otpValid throws.
        getBinding().btnContinue.setEnabledCustom(valid!!)
        if (valid) {
            // callOnClick runs onSubmitClick directly, so a valid code is submitted automatically.
            getBinding().btnContinue.callOnClick()
        }
    }

    private fun handleCountdown(millis: Long?) {
        // The text is formatted from the remaining milliseconds, while the progress bar uses
        // viewModel.secondsLeft rather than millis.
        getBinding().tvTimer.text = UtilityKT.formatDuration(millis!!)
        getBinding().progressBar.progress = viewModel.secondsLeft.toInt()
        // Reaching exactly 0 ends the whole activation by finishing the host activity.
        if (millis == 0L) {
            activity?.finish()
        }
    }

    companion object {
        /**
         * A null object leaves the bundle empty, so activationObj becomes null, and submitOtp and
         * sendDeviceInfoRequest then send requests without customer fields.
         */
        fun newInstance(obj: ValidateMobileWalletActivationWithMNoNewRespObj?): ValidateOTPFragment {
            val b = Bundle()
            if (obj != null) {
                b.putSerializable("FLAG_LIST", obj)
            }
            val f = ValidateOTPFragment()
            f.setArguments(b)

            return f
        }
    }

    //region LOGIC
    private fun navigateAfterOtp() {
        handleOtpSuccess(otpResponse)
    }

    /**
     * A null response returns null and does nothing else. The temporary-password flag is checked
     * before the expired flag, so a response with both set opens PasswordExpireActivity without
     * the warning. Only a response with neither flag goes on to device registration. ext_0 carries
     * the activation object, ext_1 the response and ext_2 the value 0.
     */
    private fun handleOtpSuccess(res: ValidateOTPSTResponseObj?): ValidateOTPSTResponseObj? {
        if (res != null) {
            val timer = viewModel.countDownTimer
            timer?.cancel()

            responder.setLoading(false)
            var intent = Intent(
                requireContext(), PasswordExpireActivity::class.java
            )

            intent.putExtra("ext_0", activationObj)
            intent.putExtra("ext_1", res)
            intent.putExtra("ext_2", 0)

            if (res.isIsTemporaryPassword) {
                passwordExpireLauncher.launch(intent)
            } else if (res.isIsPasswordExpired) {
                // The expired case shows a warning first and launches the same intent only when
                // its button is pressed.
                Utility.showWarningDialog(activity,
                    getString(R.string.text_uyari),
                    (getString(R.string.text_password_expire_dialog_info))
                ) { this.launchPasswordExpire(intent) }
            } else {
                sendDeviceInfoRequest(activationObj)
            }

            return res
        }
        return null
    }

    private fun launchPasswordExpire(intent: Intent) {
        passwordExpireLauncher.launch(intent)
    }


    /**
     * Copies the device-matching public key and validation info, plus the device name as model
     * info, into the host's deviceInfo and attaches it. A null obj still sends an empty request,
     * and the result arrives through registerDeviceResult.
     */
    private fun sendDeviceInfoRequest(obj: ValidateMobileWalletActivationWithMNoNewRespObj?) {
        val model: ValidateOTPViewModel = viewModel
        val requestObj: ValidateOTPSTNewRequestObj = ValidateOTPSTNewRequestObj()
        if (obj != null) {
            requestObj.mobilePhone = obj.mobilePhone
            requestObj.customerNo = obj.iabMusNo
            requestObj.maximumVersion = "5.7.0"
            val ia = authActivity
            if (ia != null) {
                ia.deviceInfo?.setDevicePublicKey("")
                ia.deviceInfo?.setDevicePublicKey(ia.deviceMatchingRequest?.deviceInfo?.publicKey)
                ia.deviceInfo?.setDeviceValidationInfo(ia.deviceMatchingRequest?.deviceInfo?.deviceValidationInfo)
                ia.deviceInfo?.setDeviceModelInfo(ia.deviceInfo?.deviceName)
                requestObj.dObject = ia.deviceInfo
            }
        }

        model.registerDevice(requestObj)
    }

    /**
     * Cancels the timer and hides the keyboard, then saves the session: customer info from
     * otpResponse and the activation device and user IDs into preferences. It also removes the two
     * pre-login notification preferences.
     */
    private fun clearSessionData() {
        val timer = viewModel.countDownTimer
        timer?.cancel()

        Utility.hideKeyboard(getBinding().etMOK)
        if (otpResponse != null && otpResponse?.custInfoBean != null) {
            Utility.copyCustomerInfo(otpResponse?.custInfoBean!!)
        }
        // Each ID is written only when present, so a null ID leaves any stored value unchanged.
        if (activationObj != null && activationObj?.deviceId != null) {
            PreferenceConnector.writeString(
                requireContext(), "DEVICEID", activationObj?.deviceId
            )
        }

        if (activationObj != null && activationObj?.userId != null) {
            PreferenceConnector.writeString(
                requireContext(), "USERID", activationObj?.userId
            )
        }
        PreferenceConnector.remove(requireContext(), "SHOW_NOTIF_WITHOUT_LOGIN")
        PreferenceConnector.remove(requireContext(), "NOTIFICATION_COUNT")
    }

    private fun submitOtp(
        obj: ValidateMobileWalletActivationWithMNoNewRespObj?, otp: String?
    ) {
        // Loading stays on until handleOtpResult turns it off on UnAuthorized or Failure, or
        // handleOtpSuccess does on Success with a response.
        responder.setLoading(true)
        // The IDs are set before the request is sent; handleOtpResult clears them again if the
        // request fails or is unauthorized.
        CustomerSession.userID = obj?.userId
        CustomerSession.deviceID = obj?.deviceId
        val model: ValidateOTPViewModel = viewModel
        val requestObj: ValidateOTPSTNewRequestObj = ValidateOTPSTNewRequestObj()
        if (obj != null) {
            requestObj.mobilePhone = obj.mobilePhone
            requestObj.customerNo = obj.iabMusNo
            requestObj.mAId = obj.mAId
            requestObj.igaType = 4
            requestObj.otp = otp
            requestObj.maximumVersion = "5.7.0"

            requestObj.isRegistered = false

            val ia = authActivity
            // coordinates is null unless onResult has already delivered a location.
            requestObj.dObject = ia?.deviceInfo
            requestObj.setLocation(coordinates)

            // The FCM token goes on the device object only when it is non-empty, so an empty token
            // leaves whatever deviceInfo already holds.
            if (PreferenceConnector.getFcmToken().length > 0) {
                requestObj.dObject.fcmToken = PreferenceConnector.getFcmToken()
            }
        }
        model.validateOtp(requestObj)
    }

    private fun showActivationError(obj: ValidateOTPSTResponseObj?) {
        // W302 clears the stored device and user IDs and offers a yes/no choice: yes opens device
        // management and no hands off to onMaxDeviceDismissed. Any other code, or a null error,
        // shows its description in a plain info dialog.
        if (obj?.getRError()?.getCode() == "W302") {
            PreferenceConnector.writeString(authActivity, "DEVICEID", "")
            PreferenceConnector.writeString(authActivity, "USERID", "")


            Utility.showTwoButtonDialogWithTexts(authActivity,
                "",
                obj.getRError()?.getDescription(),
                getString(R.string.text_evet),
                getString(R.string.text_hayir),
                1, {
                    openManageDevices()
                }) { Utility.onMaxDeviceDismissed(authActivity) }
        } else {
            Utility.showInfoDialog(authActivity, obj?.getRError()?.getDescription(), null)
        }
    }

    private fun openManageDevices() {
        // Finishing the host after starting ManageDevicesActivity means going back does not return
        // to this screen.
        startActivity(ManageDevicesActivity.createIntent(authActivity))
        authActivity?.finish()
    }

    private fun readActivationArgs(): ValidateMobileWalletActivationWithMNoNewRespObj? {
        // Any missing or differently typed argument gives null instead of throwing.
        return arguments?.getSerializable("FLAG_LIST")
                as? ValidateMobileWalletActivationWithMNoNewRespObj
    }

    private fun handleOtpError(obj: ValidateOTPSTResponseObj?) {
        // W399 reopens the keyboard after the dialog for another try, and W554 or W574 run the
        // host's finishRunnable when dismissed. The early returns keep these codes from also
        // reaching the generic dialog that every other code, or a null response, gets.
        when (obj?.getRError()?.getCode()) {
            "W399" -> {
                Utility.showInfoDialog(activity, obj?.getRError()?.getDescription()) { this.showKeyboard() }
                return
            }

            "W554", "W574" -> {
                Utility.showInfoDialog(
                    activity, obj?.getRError()?.getDescription(), authActivity?.finishRunnable
                )
                return
            }
        }

        Utility.showInfoDialog(authActivity, obj?.getRError()?.getDescription(), null)
    }

    /**
     * Saves the session data, then fetches content settings. A successful response posts
     * ContentSettingsEvent and continues to matchDevice; an unsuccessful one only turns loading
     * off and leaves the user on this screen.
     */
    private fun registerOperations() {
        clearSessionData()
        responder.setLoading(true)
        val flow = RetrieveContentSettingFlow.getInstance()
        flow.retrieveContentSetting(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                if (flow.response.isSuccess) {
                    val msg = ContentSettingsEvent(flow.response)
                    BusProvider.post(this, msg)
                    matchDevice()
                } else {
                    responder.setLoading(false)
                }
            }
        })
    }

    private fun onCredentialResult(res: ActivityResult) {
        // Any result other than RESULT_OK leaves the seal flow stopped where it was.
        if (res.resultCode != Activity.RESULT_OK) return
        loginSealViewModel.startSealFlow()
    }

    private fun onPasswordResult(res: ActivityResult) {
        if (res.resultCode != Activity.RESULT_OK) return
        val response = loginSealViewModel.loginPasswordResponse
        // Stamps the last transaction time on the seal login response before handing navigation
        // back to the seal view model.
        response?.setLastTransactionTime()
        loginSealViewModel.navigateAfterSealLogin()
    }

    private fun onDeviceResult(res: ActivityResult) {
        if (res.resultCode != Activity.RESULT_OK) return
        // A null activationResponse counts as no active device, so on the seal path only
        // otpVerified can lead to notifications.
        if (activationResponse?.isHasActiveDevice ?: false || loginSealViewModel.otpVerified) {
            openNotifications()
        } else {
            registerOperations()
        }
    }

    private fun onNotificationsResult(res: ActivityResult) {
        if (res.resultCode != Activity.RESULT_OK) return
        // Returning from the notifications screen with RESULT_OK always continues into content
        // settings and device matching.
        registerOperations()
    }

    private fun onPasswordExpireResult(res: ActivityResult) {
        // RESULT_OK saves the session and goes straight to device matching, skipping the
        // content-setting fetch in registerOperations; any other result pops back to the previous
        // screen.
        if (res.resultCode == Activity.RESULT_OK) {
            clearSessionData()
            matchDevice()
        } else if (res.resultCode != Activity.RESULT_OK) {
            responder.popBackStack()
        }
    }

    /**
     * Success shows a non-cancelable two-button dialog: the first button opens
     * SecurityNotificationsActivity, whose result goes to onDeviceResult, and the second continues
     * with registerOperations. onFail skips the dialog and continues the same way, while
     * onUnauthorized hands off to Utility.handleUnauthorized.
     */
    private fun showSecurityNotificationsDialog() {
        showLoading()
        val timer = viewModel.countDownTimer
        timer?.cancel()

        val flow = GetFaultMessageFlow.instance

        flow.fetchFaultMessage(object : FaceLiftResponseListener<GetFaultMessageFlow.GetFaultMessageRes> {
            override fun onSuccess(response: GetFaultMessageFlow.GetFaultMessageRes) {
                hideLoading()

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

                cdc.firstButton.setOnClickListener { v ->
                    val intent = Intent(cdc.context, SecurityNotificationsActivity::class.java)
                    intent.putExtra("isFromLogin", true)
                    securityNotificationsLauncher.launch(intent)
                    cdc.dismiss()
                }

                cdc.secondButton.setOnClickListener { v ->
                    cdc.dismiss()
                    registerOperations()
                }
                cdc.show()
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                hideLoading()
                Utility.handleUnauthorized(activity, headerErrorResponse)
            }

            override fun onFail() {
                hideLoading()
                registerOperations()
            }
        })
    }

    /**
     * ext_0 carries the expired flag and ext_1 the temporary flag. A temporary password launches
     * at once, while an expired one first needs the warning dialog to be confirmed. With neither
     * flag set, loading stops and the timer is cancelled but nothing is launched.
     */
    private fun handlePasswordExpire() {
        val intent = Intent(requireContext(), SealPasswordExpireActivity::class.java)
        intent.putExtra("ext_0", loginSealViewModel.loginPasswordResponse?.isPasswordExpired)
        intent.putExtra("ext_1", loginSealViewModel.loginPasswordResponse?.isPasswordTemp)
        responder.setLoading(false)
        viewModel.countDownTimer?.cancel()

        if (loginSealViewModel.loginPasswordResponse?.isPasswordTemp == true) {
            sealPasswordExpireLauncher.launch(intent)
        } else if (loginSealViewModel.loginPasswordResponse?.isPasswordExpired == true) {
            Utility.showWarningDialog(activity,
                getString(R.string.text_uyari),
                (getString(R.string.text_password_expire_dialog_info))
            ) { this.sealPasswordExpireLauncher.launch(intent) }
        }
    }

    private fun handleOtpResponse(response: ValidateOTPSTResponseObj?) {
        responder.setLoading(false)

        // Publishes the validateOtp response, not the registerDevice one, through
        // ApplicationConstants before any branching.
        ApplicationConstants.validateOtpResponse = otpResponse
        // A password error on the activation object or a MOK error on otpResponse detours through
        // the fault-message dialog, whatever the registerDevice response says.
        if (activationObj?.isHasPasswordError == true || otpResponse?.hasMokError == true) {
            showSecurityNotificationsDialog()
            return
        }
        // Here response is the registerDevice result, and a null response counts as no active
        // device.
        if (response?.isHasActiveDevice ?: false) {
            WalletApplication.getInstance().securityStars = null
            this.openNotifications()
        } else {
            this.registerOperations()
        }
    }

    private fun matchDevice() {
        // Falls back from otpResponse to the seal view model's response and then to "". For
        // example, on the seal path otpResponse is null, so a seal response without nameSurname
        // gives an empty userName.
        var userName = otpResponse?.nameSurname

        if (otpResponse == null || userName == null) {
            userName = loginSealViewModel.validateOtpstResponse?.nameSurname
            if (userName == null) {
                userName = ""
            }
        }

        // Prefers the activation object's iabMusNo, then the seal response's bankCustomerNo, and
        // otherwise uses "".
        val customerNo =
            if (activationObj != null && activationObj?.iabMusNo != null) {
                activationObj?.iabMusNo
            } else if (loginSealViewModel.validateOtpstResponse != null) {
                loginSealViewModel.validateOtpstResponse?.custInfoBean?.bankCustomerNo ?: ""
            } else {
                ""
            }

        // HCEManager is initialised only when DeviceMatchingUtil reports the device as not yet
        // registered.
        if (!DeviceMatchingUtil.isDeviceRegistered(context)) {
            HCEManager.getInstance().init(WalletApplication.getInstance().getBusinessServices())
        }

        responder.setLoading(true)

        DeviceMatchingUtil.startDeviceMatching(
            userName, customerNo, requireActivity(), object : AsyncListener {
                // Both success and failure turn loading off, set RESULT_OK on the host and finish
                // it, so the caller receives the same result either way.
                override fun onSuccess(response: Any?, requestCode: Int) {
                    responder.setLoading(false)
                    val i = Intent()
                    authActivity?.setResult(Activity.RESULT_OK, i)
                    authActivity?.finish()
                }

                override fun onFail(error: Any?, requestCode: Int) {
                    responder.setLoading(false)
                    val i = Intent()
                    authActivity?.setResult(Activity.RESULT_OK, i)
                    authActivity?.finish()
                }
            })
    }

    private fun openNotifications(): FragmentActivity? {
        // Returns null and does nothing, not even cancelling the timer, when the fragment is
        // detached; otherwise it returns the host activity.
        return getActivity()?.let { activity ->
            val timer = viewModel.countDownTimer
            timer?.cancel()

            notificationsLauncher.launch(
                Intent(
                    activity, NotificationsPopUpActivity::class.java
                )
            )
            activity
        }
    }
    //endregion
    //region VIEWMODEL FACTORIES

    private fun createSealViewModelFactory(): LoginSealViewModel.LoginSealViewModelFactory {
        // activityViewModels uses this factory only when the activity has no LoginSealViewModel
        // yet; later fragments get the existing shared instance.
        return LoginSealViewModel.LoginSealViewModelFactory(
            getApp(),
            SealActivateFlow.instance,
            SealActivationCompletedFlow.instance,
            SecondSealLoginGeneralFlow.getInstance(),
            SealRegisterDeviceFlow.getInstance(),
            InsertFDSLoginFlow.instance,
            LoginStatusImpl(KGSNetworkManager.getApiService())
        )
    }
    //endregion

    private fun createLocationFinder(): LocationFinder {
        return LocationFinder(requireContext())
    }

    private fun getBinding(): FragmentValidateOtpBinding {
        // Asserting non-null makes use after onDestroy, or before onCreateView, fail at once with
        // an exception.
        return binding!!
    }
}
