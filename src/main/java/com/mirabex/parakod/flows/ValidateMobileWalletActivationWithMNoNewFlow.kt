/*
 * Validates a mobile wallet activation. It serializes a
 * ValidateMobileWalletActivationWithMNoNewReqOBJ with Gson, hands it to a VolleyHandler and maps
 * the reply to a NetworkResult for the caller. It keeps no state and offers one lazily built
 * shared instance. No Loading result is sent first, so the callback fires only when the listener
 * does.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewReqOBJ
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewRespObj

class ValidateMobileWalletActivationWithMNoNewFlow {

    companion object {
        private val instanceHolder: Lazy<ValidateMobileWalletActivationWithMNoNewFlow> = lazy { ValidateMobileWalletActivationWithMNoNewFlow() }
        fun getInstance(): ValidateMobileWalletActivationWithMNoNewFlow = instanceHolder.value
    }


    fun validateActivation(reqOBJ: ValidateMobileWalletActivationWithMNoNewReqOBJ, callback: (NetworkResult<*>) -> Unit) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                try {
                    // A null payload gives Failure. Otherwise the result is UnAuthorized, carrying
                    // the parsed HeaderErrorResponse, which may be null.
                    if (obj == null) callback(NetworkResult.Failure<Nothing>()) else {
                        val err: HeaderErrorResponse? = obj.toString().fromJson(HeaderErrorResponse::class.java)
                        callback(NetworkResult.UnAuthorized<Nothing>(err))
                    }
                } catch (e: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }

            // The parameter is declared as non-null Any, so there is no null branch. A reply that
            // cannot be parsed is handled by the null check or by the catch below.
            override fun asyncOperationSucceded(obj: Any) {
                try {
                    val res: ValidateMobileWalletActivationWithMNoNewRespObj? = obj.toString().fromJson(ValidateMobileWalletActivationWithMNoNewRespObj::class.java)
                    // Example: a reply parsed with isSuccess() true gives Success(res), one with
                    // false gives Failure(res), and a null parse gives Failure(null).
                    if (res != null && res.isSuccess()) callback(NetworkResult.Success(res)) else callback(NetworkResult.Failure(res))
                } catch (e: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }
        }, UrlConstants.validateMobileWalletActivationWithMNoChannelV3, Gson().toJson(reqOBJ), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin)
    }

}
