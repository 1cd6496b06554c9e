/*
 * Runs a device token request off the main thread and passes the result back on the main thread
 * through a callback. Each call builds its own LoginStatusImpl and launches in a new IO scope that
 * this code neither keeps nor cancels, so the callback can run after the caller has gone.
 */
package com.mirabex.parakod.views.login

import com.mirabex.parakod.sealSDK.kgsLogin.loginStatus.LoginStatusImpl
import com.mirabex.parakod.sealSDK.kgsLogin.model.device.SealDeviceTokenRequest
import com.mirabex.parakod.sealSDK.kgsLogin.model.device.SealDeviceTokenResponse
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel
import com.mirabex.parakod.sealSDK.kgsLogin.webService.KGSNetworkManager
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DeviceTokenCoroutineHelper {
    @JvmStatic
    fun callDeviceToken(
        token: String,
        request: SealDeviceTokenRequest?,
        callback: (NetworkState<Any>) -> Unit
    ) {
        val loginStatusImpl = LoginStatusImpl(KGSNetworkManager.getApiService())

        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                loginStatusImpl.deviceToken(token, request)
            } catch (e: Exception) {
                // Any thrown exception becomes a NetworkState.Error holding its localized message,
                // so the callback still receives a value.
                NetworkState.Error(KgsLoginErrorModel(error = e.localizedMessage))
            }

            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
    }
}
