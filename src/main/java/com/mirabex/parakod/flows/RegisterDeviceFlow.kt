/*
 * Sends a device-registration request and turns the asynchronous reply into a NetworkResult for
 * the caller's callback. One shared instance is built lazily and reached through getInstance.
 * registerDevice serialises the request with Gson and gives it to VolleyHandler together with a
 * listener whose two callbacks map the raw reply to Success, Failure or UnAuthorized.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj

class RegisterDeviceFlow {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still get a single
         * instance.
         */
        private val lazyInstance: Lazy<RegisterDeviceFlow> = lazy { createInstance() }
        private fun createInstance() = RegisterDeviceFlow()
        fun getInstance(): RegisterDeviceFlow {
            return lazyInstance.value
        }
    }

    fun registerDevice(reqObj: ValidateOTPSTNewRequestObj, result: (NetworkResult<BaseResponseObj?>) -> Unit){
        // Each call makes its own handler and listener, so no reply state is kept on the shared
        // instance.
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                try {
                    // A failure with no body gives a bare Failure; a body is parsed as a
                    // HeaderErrorResponse and sent as UnAuthorized, and a parse error falls back
                    // to Failure.
                    if (obj == null) {
                        result(NetworkResult.Failure())
                    } else {
                        val resObj = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        result(NetworkResult.UnAuthorized(resObj))
                    }
                } catch (ex: Exception) {
                    result(NetworkResult.Failure())
                }
            }

            override fun asyncOperationSucceded(obj: Any) {
                try {
                    val resObj: ValidateOTPSTResponseObj? = fromJson(obj.toString(), ValidateOTPSTResponseObj::class.java)
                    // Success needs a parsed object whose isSuccess is true; a null parse or a
                    // false flag still passes the parsed object inside Failure.
                    if (resObj?.isSuccess() == true) {
                        result(NetworkResult.Success(resObj))
                    } else {
                        result(NetworkResult.Failure(resObj))
                    }
                } catch (ex: Exception) {
                    result(NetworkResult.Failure())
                }
            }
        }, UrlConstants.registerDeviceV5, Gson().toJson(reqObj), VolleyRequestType.JsonObject, "FACELIFTV3")
    }
}
