/*
 * Sends a ValidateOTPSTNewRequestObj to the backend and reports through a NetworkResult callback:
 * first Loading, then Success, Failure or UnAuthorized once the VolleyHandler listener fires. It
 * keeps no state and exposes one lazily built shared instance. Results are handled as in
 * SealRegisterDeviceFlow, but replies are parsed as ValidateOTPSTResponseObj.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj

class SecondSealLoginGeneralFlow {

    companion object {
        private val instanceHolder = lazy { SecondSealLoginGeneralFlow() }

        fun getInstance(): SecondSealLoginGeneralFlow = instanceHolder.value
    }

    fun sendRequest(reqObj: ValidateOTPSTNewRequestObj, callback: (NetworkResult<*>) -> Unit) {
        callback(NetworkResult.Loading)
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                try {
                    if (obj == null) {
                        callback(NetworkResult.Failure<Nothing>())
                    } else {
                        // Any non-null failure body is reported as UnAuthorized, even if parsing
                        // yields a null HeaderErrorResponse.
                        val err: HeaderErrorResponse? = obj.toString().fromJson(HeaderErrorResponse::class.java)
                        callback(NetworkResult.UnAuthorized<Nothing>(err))
                    }
                } catch (e: Exception) {
                    // Parse errors end up here. So do exceptions raised inside the callback, so a
                    // caller can get a Failure after another result.
                    callback(NetworkResult.Failure<Nothing>())
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                try {
                    if (obj != null) {
                        val res: ValidateOTPSTResponseObj? = obj.toString().fromJson(ValidateOTPSTResponseObj::class.java)
                        // For example, a reply whose isSuccess() is false gives Failure carrying
                        // that reply, and a null parse gives Failure(null).
                        if (res != null && res.isSuccess()) {
                            callback(NetworkResult.Success(res))
                        } else {
                            callback(NetworkResult.Failure(res))
                        }
                    } else {
                        callback(NetworkResult.Failure<Nothing>())
                    }
                } catch (e: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }
        }, "SecondSealLoginGeneral", Gson().toJson(reqObj), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin)
    }
}
