/*
 * Declares the contract for sending a possibly null second-step login request and getting back a
 * NetworkState.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.loginStatus

import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepRequest
import com.mirabex.parakod.sealSDK.kgsLogin.webService.NetworkState

interface LoginStatus {
    suspend fun loginSecondStep(request: LoginSecondStepRequest?): NetworkState<Any>
}
