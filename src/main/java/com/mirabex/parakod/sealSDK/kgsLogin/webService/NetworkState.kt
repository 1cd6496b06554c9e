package com.mirabex.parakod.sealSDK.kgsLogin.webService

import com.google.gson.Gson
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.KgsLoginErrorModel
import retrofit2.Response

/**
 * Outcome of a call to the login (KGS) service: the answer's body, or the service's error.
 */
sealed class NetworkState<out T> {

    data class Success<out T>(val value: T?) : NetworkState<T>()

    data class Error(val value: KgsLoginErrorModel?) : NetworkState<Nothing>()
}

/**
 * A 2xx answer becomes Success with its body; any other becomes Error with the error body read as
 * a KgsLoginErrorModel.
 */
fun <T> Response<T>.toNetworkState(): NetworkState<T> =
    if (isSuccessful) {
        NetworkState.Success(body())
    } else {
        NetworkState.Error(errorBody()?.charStream()?.let { Gson().fromJson(it, KgsLoginErrorModel::class.java) })
    }
