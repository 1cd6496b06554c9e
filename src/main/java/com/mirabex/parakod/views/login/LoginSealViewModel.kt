/*
 * Drives the login screen's sign-in through the SealContainer services and a chain of network
 * flows, then stores the session and picks the next screen. performLogin starts an SDK login, and
 * handleLoginResult parses its JSON extras into loginPasswordResponse. That result leads to an OTP
 * screen or a second-step request. sendLoginSecondStepRequest then either sends the user to a
 * password screen or calls startSealFlow. startSealFlow registers the device, activates it with a
 * token, or repeats a silent second login, and each path ends in saveLoginData. The callbacks
 * share inherited state such as loginStarted, loginPasswordResponse and the LiveData fields, so
 * later steps read what earlier steps set.
 */
package com.mirabex.parakod.views.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.hub.network.PaymentHubCustomerSession
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.InsertFDSLoginFlow
import com.mirabex.parakod.flows.SealActivateFlow
import com.mirabex.parakod.flows.SealActivationCompletedFlow
import com.mirabex.parakod.flows.SealRegisterDeviceFlow
import com.mirabex.parakod.flows.SecondSealLoginGeneralFlow
import com.mirabex.parakod.leftMenu.SecurityNotificationsActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.sealSDK.LoginFirstStepResponse
import com.mirabex.parakod.sealSDK.LoginPasswordResponse
import com.mirabex.parakod.sealSDK.PopupModel
import com.mirabex.parakod.sealSDK.SealConstants
import com.mirabex.parakod.sealSDK.SealConstants.ErrorCode
import com.mirabex.parakod.sealSDK.SealSDKHelper
import com.mirabex.parakod.sealSDK.applyLoginPasswordResponse
import com.mirabex.parakod.sealSDK.applyLoginSecondStepResponse
import com.mirabex.parakod.sealSDK.setUserAndDevice
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatus
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepRequest
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepResponse
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState
import com.mirabex.parakod.sealSDK.octopus.OctopusServiceUtilities
import com.mirabex.parakod.temporaryPassword.TemporaryPasswordInfoActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.NetworkUtil
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ResponseError
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj
import io.codevo.isbank.sealmfa.SealContainer
import io.codevo.isbank.sealmfa.pin.PinHandler
import io.codevo.isbank.sealmfa.pin.PinRequestParams
import io.codevo.isbank.sealmfa.pin.PinRequestType
import io.codevo.isbank.sealmfa.request.ActivationParams
import io.codevo.isbank.sealmfa.result.ActivationResult
import io.codevo.isbank.sealmfa.result.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.PzSDKContainer

/**
 * Each private on... helper takes a model argument, and every call site in this class passes this.
 * The helpers therefore act on the same instance that started the request.
 */
class LoginSealViewModel(
    private val application: Application,
    private val sealActivateFlow: SealActivateFlow,
    private val sealActivationCompletedFlow: SealActivationCompletedFlow,
    private val secondSealLoginGeneralFlow: SecondSealLoginGeneralFlow,
    private val sealRegisterDeviceFlow: SealRegisterDeviceFlow,
    private val insertFDSLoginFlow: InsertFDSLoginFlow,
    val loginStatus: LoginStatus,
) : SealBaseViewModel(application) {

    /**
     * Turns a failed flow's ResponseError into a dismissable popup through onResponseError. A null
     * error gives a popup with an empty message.
     */
    private val errorHandler = { e: ResponseError? ->
        onResponseError(this, e)
    }

    /**
     * Public so that objects outside the class, such as the FDS listener below, can forward an
     * unauthorized header to handleUnauthorized.
     */
    val unauthorizedHandler = { response: HeaderErrorResponse? ->
        onUnauthorizedHeader(this, response)
    }

    /**
     * Shared by the activation and login PIN callbacks. It keeps the SDK's PinHandler and resets
     * pinSubmitted so the next PIN entry is treated as new. It then exposes the request through
     * errorLiveData, where onPinConfirmed and onPasswordConfirmed later read pinRequestType.
     */
    private fun onAcquirePassword(params: PinRequestParams, handler: PinHandler) {
        L.i("sealSDKLog = acquirePassword = ${params.pinRequestType}")
        pinHandler = handler
        pinSubmitted = false
        // Uses setValue rather than postValue, which LiveData allows only on the main thread, so
        // the value is visible as soon as this returns.
        errorLiveData.value = params
        loadingLiveData.postValue(LoadingState.HideLoading)
    }

    /**
     * The token comes from the activate flow. A successful SDK activation passes the same token on
     * to completeActivation.
     */
    private fun activateDevice(token: String) {
        SealContainer.getActivationService().activate(
            ActivationParams(token),
            { params, handler -> onPinRequest(this, params, handler) },
            { result -> onActivationResult(this, token, result) }
        )
    }

    private fun onPinRequest(
        model: LoginSealViewModel,
        pinRequestParams: PinRequestParams,
        pinHandler: PinHandler
    ) {
        model.onAcquirePassword(pinRequestParams, pinHandler)
    }

    private fun onActivationResult(
        model: LoginSealViewModel,
        token: String,
        result: ActivationResult
    ) {
        // On failure the activation chain stops here, and handleSealException receives the SDK
        // error with a tag naming its source.
        if (result.isSuccess) {
            model.completeActivation(token)
        } else {
            model.handleSealException(
                result.getError(),
                "LoginSealViewModel activateDevice"
            )
        }
    }

    private fun activateSeal() {
        // The device serial number is the body of the activate request, and the server answers
        // with an activation token.
        val body = DeviceMatchingUtil.getDeviceSerialNumber(application)
        sealActivateFlow.sendSealActivate(body) {
            onActivateResponse(this, it)
        }
    }

    private fun onActivateResponse(
        model: LoginSealViewModel,
        response: NetworkResult<SealActivateFlow.SealActivateRes>,
    ) {
        when (response) {
            is NetworkResult.Success -> {
                val token = response.response?.activationToken
                // A missing or empty token shows an error popup and never reaches the SDK
                // activation.
                if (token.isNullOrEmpty()) {
                    model.showErrorMessage(ErrorCode.ACTIVATION_TOKEN_NULL_OR_EMPTY.code) {
                        model.showDismissablePopupModel(
                            PopupModel(message = it)
                        )
                    }
                } else {
                    model.activateDevice(token)
                }
            }
            is NetworkResult.UnAuthorized -> {
                model.unauthorizedHandler(response.unAuthorizedError)
            }
            is NetworkResult.Failure -> {
                model.errorHandler(response.error?.rError)
            }
            else -> {}
        }
    }

    /**
     * The completion request pairs the activation token with a fresh validate-OTP request. That
     * request carries loginStarted and the mobile number stored on loginPasswordResponse.
     */
    private fun completeActivation(token: String) {
        val request = SealActivationCompletedFlow.SealActivationCompletedReq(
            token,
            buildValidateOtpRequest()
        )
        sealActivationCompletedFlow.sendSealActivationCompleted(request) {
            this.onActivationCompleted(this, it)
        }
    }

    private fun onActivationCompleted(
        model: LoginSealViewModel,
        response: NetworkResult<SealActivationCompletedFlow.SealActivationCompletedRes>,
    ) {
        when (response) {
            is NetworkResult.Success -> {
                model.validateOtpstResponse =
                    response.response?.secondSealLoginGeneralResponse

                // Stores the second-login response in both ApplicationConstants and saveLoginData
                // inside OctopusServiceUtilities.execute. validateOtpstResponse is assigned first
                // so both reads see the same object.
                OctopusServiceUtilities.execute {
                    ApplicationConstants.validateOtpResponse = model.validateOtpstResponse
                    model.saveLoginData(model.validateOtpstResponse)
                }
            }
            is NetworkResult.UnAuthorized -> {
                model.unauthorizedHandler(response.unAuthorizedError)
            }
            is NetworkResult.Failure -> {
                // Only this failure branch calls NetworkUtil.onRequestFailed before showing the
                // error popup.
                NetworkUtil.onRequestFailed()
                model.errorHandler(response.error?.rError)
            }
            else -> {
                // loading
            }

        }
    }

    private fun handleLoginResult(result: LoginResult) {
        otpVerified = false
        // result comes from SDK, not from network
        val firstStepResponse = try {
            Gson().fromJson(
                result.responseExtras["response"] as String?,
                LoginFirstStepResponse::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        loginPasswordResponse = try {
            Gson().fromJson(
                firstStepResponse?.loginPasswordResponse,
                LoginPasswordResponse::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        // Merges the SDK result and the first step's access token into the parsed response before
        // any branch below reads it.
        loginPasswordResponse?.let {
            it.applyLoginPasswordResponse(result, firstStepResponse?.accessToken)
        }

        // If parsing gave null, nothing further happens; the loading state was already hidden in
        // onLoginResult. Mobile approval is checked before device matching, so a response that
        // reports both goes to the OTP screen.
        loginPasswordResponse?.let {loginPasswordResponse->
            when {
                loginPasswordResponse.isMobileApprovalFlow() -> {
                    // otpVerified was reset to false at the top, and here it becomes true only
                    // when the response reports an active device.
                    otpVerified = loginPasswordResponse.hasActiveDevice()
                    resultLiveData.postValue(ValidateOTPFragment::class.java.name)
                }
                loginPasswordResponse.isRegisteredDeviceMatched() -> {
                    // loginStarted records whether this device is already registered. It later
                    // picks the startSealFlow branch, isLoginFirst in the FDS report and
                    // isRegistered in the validate-OTP request.
                    loginStarted = DeviceMatchingUtil.isDeviceRegistered(appContext)
                    sendLoginSecondStepRequest(false)
                }
                else -> showErrorMessage(ErrorCode.INVALID_PARAMETERS.code) {
                    showDismissablePopupModel(PopupModel(message = it))
                }
            }
        }
    }

    /**
     * Sends the login details to the FDS flow and does not wait for the answer. Success and
     * failure are ignored; only an unauthorized header is passed on. For example, loginStarted
     * true sends isLoginFirst = 1, and false sends 0.
     */
    private fun sendFdsLoginInfo() {
        insertFDSLoginFlow.sendInsertFdsLogin(
            InsertFDSLoginFlow.InsertFDSRequest(
                isLoginFirst = if (loginStarted) 1 else 0,
                numberOfErrors = loginPasswordResponse?.numberOfErrors,
                firstPasswordChangeDate = loginPasswordResponse?.firstPasswordChangeDate,
                passChangeChannel = loginPasswordResponse?.passChangeChannel,
                passChangeType = loginPasswordResponse?.passChangeType,
                passChangeDate = loginPasswordResponse?.passwordChangeDate,
                coordinate = InsertFDSLoginFlow.Coordinate(
                    ApplicationConstants.location?.latitude,
                    ApplicationConstants.location?.longitude,
                )
            ),
            object : FaceLiftResponseListener<BaseResponseObj> {
                override fun onSuccess(response: BaseResponseObj) {

                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    unauthorizedHandler.invoke(headerErrorResponse)
                }

                override fun onFail() {

                }
            }
        )
    }

    private fun onLoginPinRequest(
        model: LoginSealViewModel,
        pinRequestParams: PinRequestParams,
        pinHandler: PinHandler
    ) {
        model.onAcquirePassword(pinRequestParams, pinHandler)
    }

    /**
     * The loading state is hidden before branching, so neither the success path nor the error path
     * has to hide it.
     */
    private fun onLoginResult(
        model: LoginSealViewModel,
        result: LoginResult
    ) {
        model.loadingLiveData.postValue(LoadingState.HideLoading)
        if (result.isSuccess) {
            model.handleLoginResult(result)
            // The captcha flag is cleared only after a successful login and after the result has
            // been handled; a failed login keeps it for the retry.
            model.captchaAsked = false
        } else {
            model.handleSealException(
                result.getError(),
                "LoginSealViewModel loginSeal"
            )
        }
    }

    /**
     * With OTP the request carries pendingText, which is the code the user entered; without OTP no
     * code is sent. A null loginPasswordResponse gives a null request.
     */
    private fun buildSecondStepRequest(otpIsRequired: Boolean): LoginSecondStepRequest? {
        return if (otpIsRequired) {
            loginPasswordResponse?.kgsWithOtpRequest(pendingText)
        } else {
            loginPasswordResponse?.kgsWithoutOtpRequest()
        }
    }

    private fun onResponseError(model: LoginSealViewModel, e: ResponseError?) {
        model.showDismissablePopupModel(
            PopupModel(message = e?.description ?: "")
        )
    }

    private fun onUnauthorizedHeader(model: LoginSealViewModel, response: HeaderErrorResponse?) {
        model.handleUnauthorized(response)
    }

    /**
     * The register-device path is used when loginStarted is false, that is, when the device is
     * unregistered or the user came through loginWithOtp.
     */
    private fun registerDevice() {
        val request = SealRegisterDeviceFlow.SealRegisterDeviceReq(
            SealConstants.buildDeviceObject()
        )
        sealRegisterDeviceFlow.sendRequest(request) {
            onRegisterDeviceResult(this, it as NetworkResult<SealRegisterDeviceFlow.SealRegisterDeviceRes>)
        }
    }

    private fun onRegisterDeviceResult(
        model: LoginSealViewModel,
        response: NetworkResult<SealRegisterDeviceFlow.SealRegisterDeviceRes>,
    ) {
        when (response) {
            is NetworkResult.Success -> {
                // A null body, or one whose isSuccess() is false, ends the chain here without a
                // popup.
                response.response?.let {
                    if (it.isSuccess()) {
                        setUserAndDevice(it.userId, it.deviceId)
                        // Overwrites the stored mobile number with the registered one, or with ""
                        // if absent, before activateSeal. buildValidateOtpRequest in
                        // completeActivation then sends this number.
                        model.loginPasswordResponse?.mobilePhoneNumber =
                            it.mobilePhoneNumber ?: ""
                        model.activateSeal()
                    }
                }
            }
            is NetworkResult.UnAuthorized -> {
                model.unauthorizedHandler(response.unAuthorizedError)
            }
            is NetworkResult.Failure -> {
                model.errorHandler(response.error?.rError)
            }
            else -> {}
        }
    }

    /**
     * The silent path reuses the validate-OTP request directly, with no token or SDK activation
     * step.
     */
    private fun requestSecondSealLogin() {
        secondSealLoginGeneralFlow.sendRequest(buildValidateOtpRequest()) {
            onSecondSealLoginResult(this, it as NetworkResult<ValidateOTPSTResponseObj>)
        }
    }

    private fun onSecondSealLoginResult(
        model: LoginSealViewModel,
        response: NetworkResult<ValidateOTPSTResponseObj>,
    ) {
        when (response) {
            is NetworkResult.Success -> {
                OctopusServiceUtilities.execute {
                    onSecondSealLoginSuccess(model, response)
                }
            }
            is NetworkResult.UnAuthorized -> {
                model.unauthorizedHandler(response.unAuthorizedError)
            }
            is NetworkResult.Failure -> {
                // A failure here shows a refresh-login popup rather than the dismissable one used
                // by the other flows.
                model.showRefreshLoginPopup(
                    PopupModel(
                        message = response.error?.rError?.description
                            ?: ""
                    )
                )
            }
            else -> {
                // loading
            }
        }
    }

    private fun onSecondSealLoginSuccess(
        model: LoginSealViewModel,
        result: NetworkResult<ValidateOTPSTResponseObj>,
    ) {
        // The cast holds because this method is called only from the Success branch of
        // onSecondSealLoginResult.
        model.validateOtpstResponse =
            (result as NetworkResult.Success<ValidateOTPSTResponseObj>).response

        model.saveLoginData(model.validateOtpstResponse)
    }

    /**
     * Runs the second step on Dispatchers.IO, so every LiveData update inside uses postValue.
     */
    private fun sendLoginSecondStepRequest(otpIsRequired: Boolean) {
        loadingLiveData.postValue(LoadingState.ShowLoading)
        viewModelScope.launch(Dispatchers.IO) {
            val status = loginStatus
            val request: LoginSecondStepRequest? = buildSecondStepRequest(otpIsRequired)
            val state = status.loginSecondStep(request)
            when (state) {
                is NetworkState.Success -> {
                    val response =
                        state.value as LoginSecondStepResponse?

                    response?.let {
                        it.applyLoginSecondStepResponse()

                        when {
                            // An expired password and a temporary password both lead to the same
                            // password screen. Only when neither applies does the device flow in
                            // startSealFlow begin.
                            loginPasswordResponse?.isPasswordExpired == true -> {
                                resultLiveData.postValue(SealPasswordExpireActivity::class.java.name)
                            }
                            loginPasswordResponse?.isPasswordTemp == true -> {
                                resultLiveData.postValue(SealPasswordExpireActivity::class.java.name)
                            }
                            else -> startSealFlow()
                        }
                    }
                }
                is NetworkState.Error -> {
                    val error: KgsLoginErrorModel? =
                        state.value
                    error?.let {
                        // The popup type depends on the OTP case. With OTP, a clear-input popup
                        // lets the user type the code again. Without OTP, a refresh-login popup
                        // restarts the login. A null errorCode falls back to KGS_NULL_ERROR_CODE.
                        if (otpIsRequired) {
                            showErrorMessage(
                                error.errorCode ?: ErrorCode.KGS_NULL_ERROR_CODE.code
                            ) {
                                showClearInputPopupModel(PopupModel(message = it))
                            }
                        } else {
                            showErrorMessage(
                                error.errorCode
                                    ?: ErrorCode.KGS_NULL_ERROR_CODE.code
                            ) {
                                showRefreshLoginPopup(PopupModel(message = it))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Final step of every successful device path. It reports the FDS login first, while
     * loginPasswordResponse and loginStarted still hold this login's values. It then saves the
     * session, tokens and customer data, and navigates.
     */
    private fun saveLoginData(obj: ValidateOTPSTResponseObj?) {
        sendFdsLoginInfo()


        // Reads DEVICEID and USERID from CustomerSession as they stand after the flows above.
        PreferenceConnector.writeString(
            application,
            "DEVICEID",
            CustomerSession.deviceID
        )
        PreferenceConnector.writeString(application, "USERID", CustomerSession.userID)


        ApplicationConstants.pazaramaLoginResponse = obj?.pazaramaResponse
        ApplicationConstants.pazaramaAccessToken = obj?.pazaramaResponse?.data?.accessToken

        // The same two token values go to the SDK container here and to loginTokenCallback at the
        // end. There a null token becomes "".
        PzSDKContainer.getInstance().saveToken(
            obj?.pazaramaResponse?.data?.accessToken,
            obj?.pazaramaResponse?.data?.refreshToken
        )


        Utility.copyCustomerInfo(obj?.custInfoBean)

        DeviceMatchingUtil.saveBankCustomerNo(
            obj?.custInfoBean?.bankCustomerNo,
            application
        )

        ApplicationConstants.userStatus = UserStatusEnum.Login
        DeviceMatchingUtil.saveNameSurname(
            obj?.nameSurname,
            application
        )

        PaymentHubInit.setLoggedIn(true)
        Utility.savePreferenceBoolean(appContext, "is_register", true)
        loadingLiveData.postValue(LoadingState.HideLoading)
        // Turning silent activation on means that the next startSealFlow with loginStarted true
        // calls requestSecondSealLogin instead of activateSeal.
        SealSDKHelper.setSilentActivationEnabled(true)

        // The fingerprint is read from the key service twice: once for CustomerSession and once
        // for PaymentHubCustomerSession.
        with(PaymentHubCustomerSession) {
            accessToken = CustomerSession.accessToken
            ownerId = CustomerSession.ownerId
            CustomerSession.fingerPrint =
                SealContainer.getKeyService().getFingerPrint()
            fingerprint = SealContainer.getKeyService().getFingerPrint()
        }

        // Navigation is posted before loginTokenCallback runs, so the callback is invoked after
        // the next screen has been requested.
        navigateAfterSealLogin()


        WalletApplication.instance.loginTokenCallback
            ?.let { it(obj?.pazaramaResponse?.data?.accessToken ?: "", obj?.pazaramaResponse?.data?.refreshToken ?: "") }

    }

    /**
     * Built fresh for each call, so it always reflects the current loginStarted, location and
     * mobile number.
     */
    private fun buildValidateOtpRequest(): ValidateOTPSTNewRequestObj {
        return ValidateOTPSTNewRequestObj().apply {
            isRegistered = loginStarted
            maximumVersion = "5.7.0"
            customerNo = CustomerSession.ownerId
            setLocation(ApplicationConstants.location)
            mobilePhone = loginPasswordResponse?.mobilePhoneNumber
            dObject = SealConstants.buildDeviceObject()
        }
    }



    /**
     * Three-way choice, for example: loginStarted true with silent activation on sends
     * requestSecondSealLogin; loginStarted true with it off activates through activateSeal;
     * loginStarted false registers the device first, which then calls activateSeal.
     */
    fun startSealFlow() {
        loadingLiveData.postValue(LoadingState.ShowLoading)
        if (loginStarted) {
            // If silent activation is disabled, activate the device
            if (!SealSDKHelper.isSilentActivationEnabled()) {
                activateSeal()
            } else {
                // Silent activation is enabled, send second login request
                requestSecondSealLogin()
            }
        } else {
            registerDevice()
        }
    }

    /**
     * sessionToken is sent as the login userId, and the extras are rebuilt on each attempt, so a
     * captcha flag set before the call goes with it. The two lambdas route PIN requests and
     * results back into this instance.
     */
    fun performLogin() {
        loadingLiveData.postValue(LoadingState.ShowLoading)
        loginParams.userId = sessionToken
        loginParams.requestExtras = buildRequestExtras()

        SealContainer.getLoginService().login(
            loginParams,
            { params, handler -> onLoginPinRequest(this, params, handler) },
            { result -> onLoginResult(this, result) }
        )
    }

    /**
     * A captcha that the verify service accepted goes with the next Seal login as asked
     * (is_captcha_asked); onLoginResult clears it after a successful login.
     */
    fun setCaptchaVerified(verified: Boolean) {
        captchaAsked = verified
    }

    /**
     * Marking the login as not started makes the later startSealFlow go through registerDevice,
     * after the second step sends the entered OTP.
     */
    fun loginWithOtp() {
        loginStarted = false
        sendLoginSecondStepRequest(true)
    }

    /**
     * Navigate after seal login
     * - If blocked, go to security notifications
     * - If last transaction time 2, go to temp password info
     * - Else go to home
     */
    fun navigateAfterSealLogin() {
        // The blocked check comes first, so a blocked user reaches security notifications even
        // when the last-transaction time is empty; clearFlags runs only on that branch.
        with(SealConstants) {
            if (blocked) {
                clearFlags()
                resultLiveData.postValue(SecurityNotificationsActivity::class.java.name)
            } else if (loginPasswordResponse?.isLastTransactionTimeEmpty() == true) {
                resultLiveData.postValue(TemporaryPasswordInfoActivity::class.java.name)
            } else {
                resultLiveData.postValue(OpenHomeScreenEvent::class.java.name)
            }
        }
    }

    /**
     * Resubmits through submitPin with lastError only when the pending SDK request is a PIN. Any
     * other type, or no pending request, starts a new login.
     */
    fun onPinConfirmed() {
        when (errorLiveData.value?.pinRequestType) {
                PinRequestType.PIN -> submitPin(lastError)
                else -> performLogin()
            }
    }

    /**
     * Like onPinConfirmed, except that a PIN request is resubmitted only while loginState is
     * PasswordState; otherwise a new login is started.
     */
    fun onPasswordConfirmed() {
        when (errorLiveData.value?.pinRequestType) {
                PinRequestType.PIN -> {
                    if (loginState == LoginState.PasswordState) {
                        submitPin(lastError)
                    } else {
                        performLogin()
                    }
                }
                else -> performLogin()
            }
    }

    /**
     * The factory holds every dependency so that ViewModelProvider can build the model.
     */
    class LoginSealViewModelFactory(
        private val application: Application,
        private val sealActivateFlow: SealActivateFlow,
        private val sealActivationCompletedFlow: SealActivationCompletedFlow,
        private val secondSealLoginGeneralFlow: SecondSealLoginGeneralFlow,
        private val sealRegisterDeviceFlow: SealRegisterDeviceFlow,
        private val insertFDSLoginFlow: InsertFDSLoginFlow,
        private val loginStatus: LoginStatus,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * create ignores modelClass and always builds a LoginSealViewModel, so it may only be
         * requested for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            LoginSealViewModel(
                application,
                sealActivateFlow,
                sealActivationCompletedFlow,
                secondSealLoginGeneralFlow,
                sealRegisterDeviceFlow,
                insertFDSLoginFlow,
                loginStatus,
            ) as T
    }
}
