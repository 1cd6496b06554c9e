/*
 * Shared base ViewModel for the login screens that drive the Seal PIN flow. `submitPin` pads the
 * PIN and hands it to `pinHandler` together with `pinStatusReporter`. The reporter parses the
 * SDK's response extras, reports any error code, maps the outcome to an error code and resolves
 * its text through `showErrorMessage`. That text is posted on `popupEvent` along with an action
 * tag. `pinHandler` must be assigned before `submitPin`, and the captcha setters keep
 * `loginParams.requestExtras` rebuilt as their values change.
 */
package com.mirabex.parakod.views.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.ClientErrorFeedbackFlow
import com.mirabex.parakod.flows.ContentExceptionMessage
import com.mirabex.parakod.flows.GetErrorMessageFlow
import com.mirabex.parakod.flows.GetErrorMessageRequest
import com.mirabex.parakod.flows.GetErrorMessageResponse
import com.mirabex.parakod.hce.MyLifecycleHandler
import com.mirabex.parakod.sealSDK.LoginPasswordResponse
import com.mirabex.parakod.sealSDK.PopupModel
import com.mirabex.parakod.sealSDK.SealConstants
import com.mirabex.parakod.sealSDK.resetSession
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.errorUtils.ClientErrorFeedbackUtilities
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj
import io.codevo.isbank.sealmfa.exception.SealException
import io.codevo.isbank.sealmfa.pin.PinHandler
import io.codevo.isbank.sealmfa.pin.PinRequestParams
import io.codevo.isbank.sealmfa.pin.PinStatus
import io.codevo.isbank.sealmfa.pin.PinStatusReporter
import io.codevo.isbank.sealmfa.pin.UserPin
import io.codevo.isbank.sealmfa.request.LoginParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SealBaseViewModel(ctx: Application) : AndroidViewModel(ctx) {

    /**
     * The Application passed in, used for string resources and for the device serial and
     * registration lookups in the extras maps.
     */
    val appContext: Application = ctx

    /**
     * While this is null, `submitPin` still shows loading and sets `pinSubmitted`, but the safe
     * call skips `onPinAcquired`, so no reporter callback arrives to hide the loading.
     */
    var pinHandler: PinHandler? = null
    var loginState: LoginState? = null

    var loginPasswordResponse: LoginPasswordResponse? = null


    var validateOtpstResponse: ValidateOTPSTResponseObj? = null

    var deviceToken: DeviceTokenInterface? = null

    /**
     * One instance for the ViewModel's life; the three captcha setters below replace its
     * `requestExtras` map in place.
     */
    val loginParams = LoginParams()

    var loginStarted = false
    var pinSubmitted = false
    var otpVerified = false

    /**
     * Each captcha setter rebuilds the whole map, so after any assignment `loginParams` carries
     * the latest combination of `captchaAsked`, `captchaText` and `captchaId`.
     */
    var captchaAsked: Boolean = false
        set(value) {
            field = value
            loginParams.requestExtras = buildRequestExtras()
        }

    var captchaText: String = ""
        set(value) {
            field = value
            loginParams.requestExtras = buildRequestExtras()
        }


    var captchaId: String = ""
        set(value) {
            field = value
            loginParams.requestExtras = buildRequestExtras()
        }

    /**
     * When `isCaptchaDisabled` is true, `captcha_type`, `captcha_text` and `captcha_id` are left
     * out, but `is_captcha_asked` is still sent; the serial number and registration flag are read
     * again on every call.
     */
    fun buildRequestExtras(): Map<String, String> {
        return if(ApplicationConstants.isCaptchaDisabled) {
            mapOf(
                "is_corporate"      to "false",
                "language"          to "tr-TR",
                "device_serial_no"  to DeviceMatchingUtil.getDeviceSerialNumber(appContext),
                "is_captcha_asked"  to captchaAsked.toString(),
                "send_response_wrapped" to "true",
                "has_activation" to DeviceMatchingUtil.isDeviceRegistered(appContext).toString(),
            )
        } else {
            mapOf(
                "is_corporate"      to "false",
                "language"          to "tr-TR",
                "device_serial_no"  to DeviceMatchingUtil.getDeviceSerialNumber(appContext),
                "is_captcha_asked"  to captchaAsked.toString(),
                "captcha_type"      to "image",
                "captcha_text"      to captchaText,
                "captcha_id"        to captchaId,
                "send_response_wrapped" to "true",
                "has_activation" to DeviceMatchingUtil.isDeviceRegistered(appContext).toString(),

                )
        }
    }

    /**
     * Returns a new map with no captcha fields but with `client_id` and `is_login` set to "false`;
     * unlike `buildRequestExtras`, nothing here assigns it to `loginParams`.
     */
    fun buildLoginExtras(): Map<String, String>{
        return mapOf(
            "is_corporate"      to "false",
            "language"          to "tr-TR",
            "device_serial_no"  to DeviceMatchingUtil.getDeviceSerialNumber(appContext),
            "is_captcha_asked"  to captchaAsked.toString(),
            "send_response_wrapped" to "true",
            "has_activation" to DeviceMatchingUtil.isDeviceRegistered(appContext).toString(),
            "client_id" to "YOUR_CLIENT_ID",
            "is_login" to "false",
        )
    }

    val errorLiveData = MutableLiveData<PinRequestParams?>()
    /**
     * The second element is the action the screen dispatches on: "ACTIVITY_CLOSED", "CLEAR_INPUT",
     * "REFRESH_LOGIN", or a raw error code for the device-limit and captcha cases.
     */
    val popupEvent = MutableLiveData<Pair<PopupModel, String?>?>()
    /**
     * Written only with `postValue`, so it can be updated from the IO coroutine and from SDK
     * callback threads.
     */
    val loadingLiveData = MutableLiveData<LoadingState>()

    val resultLiveData = MutableLiveData<String?>()


    var lastError: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
        }

    var pendingText: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
        }

    // Değer değiştiğinde önceki değer ApplicationConstants içinde saklanır.
    var sessionToken: String = ""
        set(value) {
            // The equality check means that re-assigning the current token leaves
            // `previousSessionToken` untouched; for example, "" to "A" stores "", "A" to "B"
            // stores "A", and assigning "B" again still leaves "A".
            if (field != value) {
                ApplicationConstants.previousSessionToken = field
                field = value
            }
        }


    /**
     * Invoked by the SDK after `onPinAcquired`; every path ends in a popup, or in hiding the
     * loading indicator for statuses not listed in the `when`.
     */
    private val pinStatusReporter = PinStatusReporter { response ->
        L.i("sealSDKLog = reporter = ${response.pinStatus.name} ${response.responseExtras.entries}")


        val data = Gson()
        // A missing "response" entry gives `fromJson(null)`, which yields null, and malformed JSON
        // is caught as null; a non-String value would throw `ClassCastException` at the cast
        // instead.
        val kgsLoginErrorModel = try {
                                    data.fromJson(response.responseExtras["response"] as String?, KgsLoginErrorModel::class.java)
                                } catch(e: JsonSyntaxException) {
                                    null
                                }
        val errorCode = kgsLoginErrorModel?.errorCode

        // Feedback is sent only when a code was parsed and a launch activity is still referenced.
        errorCode?.let { safeErrorCode ->
            MyLifecycleHandler.launchActivity?.get()?.let { activity ->
                ClientErrorFeedbackUtilities.sendClientErrorFeedback(
                    ClientErrorFeedbackFlow.ClientErrorFeedbackReq(
                        destPage = activity.javaClass.name,
                        destMethod = "PinStatusReporter",
                        destLine = Exception().stackTrace[0].lineNumber.toString(),
                        errorCode = safeErrorCode,
                        errorMessage = kgsLoginErrorModel?.errorDetail,
                        userMessage = "SealSDK PinStatusReporterdan hata alındı."
                    )
                )
            }
        }

        // Once ozel hata kodu kontrolu yap (gelen status'tan bagimsiz)
        if (errorCode == SealConstants.ErrorCode.MAX_DEVICE.code) {
            // The device-limit code overrides the reported status; it gets a two-button popup
            // whose action is the code itself, and the return skips the status mapping below.
            val code = errorCode
            showErrorMessage(errorCode) { message ->
                postPopup(
                    PopupModel(
                        negativeText = appContext.getString(R.string.text_hayir),
                        positiveText = appContext.getString(R.string.text_evet),
                        dialogType = DialogStatusEnum.TwoButtonWithImage,
                        message = message,
                    ),
                    code,
                )
            }
            return@PinStatusReporter
        }

        // The three locked or insecure statuses use fixed codes and close the screen, which also
        // resets the session; `INVALID` instead looks up the server's code and only clears the
        // input.
        when (response.pinStatus) {
            PinStatus.DEVICE_LOCKED -> {
                showErrorMessage(SealConstants.ErrorCode.DEVICE_LOCKED.code) { message ->
                    showDismissablePopupModel(PopupModel(message = message))
                }
            }

            PinStatus.INSECURE -> {
                showErrorMessage(SealConstants.ErrorCode.INSECURE.code) { message ->
                    showDismissablePopupModel(PopupModel(message = message))
                }
            }

            PinStatus.LOCKED -> {
                showErrorMessage(SealConstants.ErrorCode.LOCKED.code) { message ->
                    showDismissablePopupModel(PopupModel(message = message))
                }
            }

            PinStatus.INVALID -> {
                showErrorMessage(errorCode) { message ->
                    showClearInputPopupModel(PopupModel(message = message))
                }
            }

            PinStatus.PIN_OPERATION_FAILED -> {
                // This case uses fixed text with no lookup, and passes the code as the action so
                // the screen can refresh the captcha.
                if (errorCode == SealConstants.ErrorCode.ERR_CODE_CAPTCHA_VERIFY_FAILED.code) {
                    postPopup(
                        PopupModel(message = "Güvenlik kodunu yanlış girdiniz."),
                        errorCode
                    )
                } else if (errorCode == SealConstants.ErrorCode.ERR_CODE_ASK_CAPTCHA.code ||
                    errorCode == SealConstants.ErrorCode.SY03.code
                ) {
                    // The code is passed on as the action so the screen can tell a captcha request
                    // from SY03.
                    val code = errorCode
                    showErrorMessage(errorCode) { message ->
                        postPopup(PopupModel(message = message), code)
                    }
                } else {
                    showErrorMessage(errorCode) { message ->
                        showClearInputPopupModel(PopupModel(message = message))
                    }
                }
            }

            else -> loadingLiveData.postValue(LoadingState.HideLoading)
        }
    }

    /**
     * The message is resolved for `e.code` and always posted with "ACTIVITY_CLOSED", so the
     * session is reset; a null exception gives a null code, which normally falls through to the
     * fallback text ending in "001".
     */
    fun handleSealException(e: SealException?, methodName: String) {
        L.i("sealSDKLog exception =  ${e?.code}")

        MyLifecycleHandler.launchActivity?.get()?.let {
            ClientErrorFeedbackUtilities.sendClientErrorFeedback(
                ClientErrorFeedbackFlow.ClientErrorFeedbackReq(
                    destPage = it.javaClass.name,
                    destMethod = methodName,
                    destLine = Exception().stackTrace[0].lineNumber.toString(),
                    errorCode = e?.code,
                    errorMessage = e?.message
                )
            )
        }

        if (e?.areKeysDeleted() == true) {
            //popula koy ve activity closelansın
            showErrorMessage(e.code){ message ->
                postPopup(
                    PopupModel(
                        message = message
                    ),
                    "ACTIVITY_CLOSED"
                )
            }
        } else {
            showErrorMessage(e?.code){ message ->
                postPopup(
                    PopupModel(
                        message = message
                    ),
                    "ACTIVITY_CLOSED"
                )
            }
        }
    }

    fun showDismissablePopupModel(popupModel: PopupModel){
        postPopup(popupModel, "ACTIVITY_CLOSED")
    }

    fun showClearInputPopupModel(popupModel: PopupModel){
        postPopup(popupModel, "CLEAR_INPUT")
    }

    /**
     * Only "ACTIVITY_CLOSED" resets the session in `postPopup`; this refresh action leaves it
     * intact.
     */
    fun showRefreshLoginPopup(popupModel: PopupModel) {
        postPopup(popupModel, "REFRESH_LOGIN")
    }

    /**
     * Loading is hidden before the popup is posted, and the session reset runs after the post for
     * the closing action.
     */
    private fun postPopup(model: PopupModel, action: String?) {
        loadingLiveData.postValue(LoadingState.HideLoading)
        popupEvent.postValue(model to action)
        if (action == "ACTIVITY_CLOSED") {
            resetSession()
        }
    }


    /**
     * The header error is shown only if the launch activity is still referenced; the loading
     * indicator is hidden in any case.
     */
    fun handleUnauthorized(response: HeaderErrorResponse?) {
        loadingLiveData.postValue(com.mirabex.parakod.views.login.LoadingState.HideLoading)
        MyLifecycleHandler.launchActivity?.get()?.let { activity -> Utility.showHeaderError(activity as android.app.Activity, response) }
    }


    fun submitPin(password: String) {
        loadingLiveData.postValue(LoadingState.ShowLoading)
        // `pinSubmitted` is set on the IO thread just before the handler is called, not when this
        // method returns.
        viewModelScope.launch(Dispatchers.IO) {
            pinSubmitted = true
            // Left-justifies to a minimum width of 64, so "1234" becomes "1234" followed by 60
            // spaces; longer input is kept as it is.
            val fixedPin = String.format("%-64s", password)
            pinHandler?.onPinAcquired(UserPin().setCurrentPin(fixedPin.toCharArray()), pinStatusReporter)
        }
    }

    /**
     * On a cache hit the callback runs synchronously on the caller's thread; on a miss it runs
     * later, from the fetch listener.
     */
    fun showErrorMessage(errorCode: String?, callback: (String) -> Unit) {
        var result: ContentExceptionMessage? = null
        // A null `errorCode` matches an entry whose code is also null, since both sides of `==`
        // may be null.
        ApplicationConstants.errorMessageList?.firstOrNull { it?.code == errorCode }
            ?.let {
                result = it
                callback(it.description ?: "")
            }
        if (result == null) {
            // Fetching replaces the shared cache, so later lookups for other codes also see the
            // new list.
            fetchErrorMessages(errorCode) {
                loadingLiveData.postValue(com.mirabex.parakod.views.login.LoadingState.HideLoading)
                // The lookup runs again because the fetch may have replaced the list, or set it to
                // null.
                val record = ApplicationConstants.errorMessageList?.firstOrNull { it?.code == errorCode }
                if (record != null) {
                    callback(record.description ?: "")
                } else {
                    // For example, a null code with no match gives the technical-error text
                    // followed by " 001".
                    callback(appContext.getString(R.string.technical_error) + " ${errorCode ?: "001"}")
                }
            }
        }
    }

    /**
     * Shows loading and requests the messages for the resolved code; success, failure and
     * unauthorized each call `function` once, so the caller's callback always runs and the loading
     * is hidden in `showErrorMessage`.
     */
    private fun fetchErrorMessages(errorCode: String?, function: () -> Unit) {
    val getErrorMessageFlow = GetErrorMessageFlow()
        loadingLiveData.postValue(com.mirabex.parakod.views.login.LoadingState.ShowLoading)
        getErrorMessageFlow.fetchErrorMessage(GetErrorMessageRequest(
            "",
            SealConstants.resolveErrorResult(errorCode)),
            object : FaceLiftResponseListener<GetErrorMessageResponse> {
                override fun onSuccess(response: GetErrorMessageResponse) {
                    // An empty list is stored as null, so the retry lookup misses and the fallback
                    // text is used.
                    ApplicationConstants.errorMessageList = response.errorList?.takeIf { it.isNotEmpty() }
                             function()
                }

                override fun onFail() {
                    function()
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    function()
                }
            }
        )
    }


}
