/*
 * Registers a device with the backend and reports the outcome through a NetworkResult callback.
 * sendRequest emits Loading, serializes a SealRegisterDeviceReq with Gson and hands it to a
 * VolleyHandler, whose listener maps the reply to Success, Failure or UnAuthorized. The class
 * keeps no state and exposes one shared instance. The nested data classes set the JSON shape: the
 * request wraps a DeviceObject under DeviceInfo, and the response adds UserId, DeviceId and
 * MobilPhoneNumber to BaseResponseObj.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.DeviceObject
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class SealRegisterDeviceFlow {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the instance is built once, on the first
         * getInstance call, and reused after that.
         */
        private val instanceHolder = lazy { SealRegisterDeviceFlow() }

        fun getInstance(): SealRegisterDeviceFlow = instanceHolder.value
    }

    fun sendRequest(reqObj: SealRegisterDeviceReq, callback: (NetworkResult<*>) -> Unit) {
        callback(NetworkResult.Loading)
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                try {
                    // A null failure payload has no body to read, so it maps to a plain Failure
                    // rather than UnAuthorized.
                    if (obj == null) {
                        callback(NetworkResult.Failure<Nothing>())
                    } else {
                        val err: HeaderErrorResponse? =
                            obj.toString().fromJson(HeaderErrorResponse::class.java)
                        callback(NetworkResult.UnAuthorized<Nothing>(err))
                    }
                } catch (e: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                try {
                    if (obj != null) {
                        val res: SealRegisterDeviceRes? =
                            obj.toString().fromJson(SealRegisterDeviceRes::class.java)
                        // Success needs both a parsed object and isSuccess() true. A parsed reply
                        // with isSuccess() false is still handed over inside Failure so its fields
                        // stay readable, and a null parse gives Failure(null).
                        if (res != null && res.isSuccess()) {
                            callback(NetworkResult.Success(res))
                        } else {
                            callback(NetworkResult.Failure(res))
                        }
                    } else {
                        callback(NetworkResult.Failure<Nothing>())
                    }
                } catch (e: Exception) {
                    // This catch also takes exceptions thrown by the callback itself, which then
                    // gets a second, Failure result.
                    callback(NetworkResult.Failure<Nothing>())
                }
            }
        }, "SealRegisterDevice", Gson().toJson(reqObj), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin)
    }

    /** Request modeli */
    data class SealRegisterDeviceReq(
        @SerializedName("DeviceInfo")
        val deviceInfo: DeviceObject?
    ) : BaseRequestObj()

    /** Response modeli */
    data class SealRegisterDeviceRes(
        @SerializedName("UserId") val userId: String? = null,
        @SerializedName("DeviceId") val deviceId: String? = null,
        @SerializedName("MobilPhoneNumber") val mobilePhoneNumber: String? = null
    ) : BaseResponseObj()
}
