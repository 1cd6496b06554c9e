package com.mirabex.parakod.leftMenu.settings

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mirabex.parakod.sealSDK.LoginFirstStepResponse
import com.mirabex.parakod.sealSDK.LoginPasswordResponse
import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepResponse
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState
import com.mirabex.parakod.views.login.DeviceTokenInterface
import com.mirabex.parakod.views.login.SealBaseViewModel
import io.codevo.isbank.sealmfa.SealContainer
import io.codevo.isbank.sealmfa.result.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device removal screen's two checks through the Seal log-in: [validateCustomer] starts the
 * log-in for the customer number, and the SDK's PIN request is the listener's onSuccess (the
 * password field opens); [validatePassword] answers it with the 6-digit password. The log-in's
 * second step (without OTP) gives the token that the listener's onTokenReceived gets; any failure
 * goes to onError.
 */
class ManageDeviceViewModel(
    application: Application,
    private val loginStatus: LoginStatusImpl
) : SealBaseViewModel(application) {

    var customerNo: String = ""
    var password: String = ""

    fun setTokenListener(listener: DeviceTokenInterface) {
        deviceToken = listener
    }

    fun validateCustomer(activity: Activity) {
        loginParams.userId = customerNo
        loginParams.requestExtras = buildRequestExtras()
        SealContainer.getLoginService().login(
            loginParams,
            { _, handler ->
                pinHandler = handler
                activity.runOnUiThread { deviceToken?.onSuccess() }
            },
            { result -> onLoginResult(result) }
        )
    }

    fun validatePassword() {
        submitPin(password)
    }

    private fun onLoginResult(result: LoginResult) {
        if (!result.isSuccess) {
            postError(KgsLoginErrorModel(errorCode = result.getError()?.code, errorDetail = result.getError()?.message))
            return
        }
        val firstStep = try {
            Gson().fromJson(result.responseExtras["response"] as String?, LoginFirstStepResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        val passwordResponse = try {
            Gson().fromJson(firstStep?.loginPasswordResponse, LoginPasswordResponse::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        loginPasswordResponse = passwordResponse
        viewModelScope.launch(Dispatchers.IO) {
            when (val state = loginStatus.loginSecondStep(passwordResponse?.kgsWithoutOtpRequest())) {
                is NetworkState.Success -> {
                    val token = (state.value as LoginSecondStepResponse?)?.accessToken
                    withContext(Dispatchers.Main) {
                        if (token.isNullOrEmpty()) deviceToken?.onError(KgsLoginErrorModel())
                        else deviceToken?.onTokenReceived(token)
                    }
                }
                is NetworkState.Error -> postError(state.value)
            }
        }
    }

    private fun postError(error: KgsLoginErrorModel?) {
        viewModelScope.launch(Dispatchers.Main) { deviceToken?.onError(error ?: KgsLoginErrorModel()) }
    }

    class ManageDeviceViewModelFactory(
        private val application: Application,
        private val loginStatus: LoginStatusImpl
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ManageDeviceViewModel(application, loginStatus) as T
    }
}
