package com.mirabex.parakod.sealSDK.kgsLogin.webService

import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel

/**
 * Outcome of a call to the login (KGS) service: the answer's body, or the service's error.
 */
sealed class NetworkState<out T> {

    data class Success<out T>(val value: T?) : NetworkState<T>()

    data class Error(val value: KgsLoginErrorModel?) : NetworkState<Nothing>()
}
