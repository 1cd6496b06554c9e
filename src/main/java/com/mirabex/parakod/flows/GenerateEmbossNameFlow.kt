/*
 * Asks for suggested emboss names for a full name and reports the result once through a callback
 * as a NetworkResult, without keeping any state on the shared instance. A failed call with a body
 * becomes UnAuthorized, carrying the parsed HeaderErrorResponse. A successful body becomes Success
 * when isSuccess() is true, and otherwise Failure carrying the parsed response. A null body or a
 * thrown exception becomes a Failure with no payload.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GenerateEmbossNameFlow {
    companion object {
        /**
         * The instance is built lazily through the private create, so outside code only reaches
         * the shared instance.
         */
        val instance by lazy { create() }

        private fun create() = GenerateEmbossNameFlow()
    }

    data class GenerateEmbossNameReq(
        val fullName: String? = null
    ) : BaseRequestObj()

    data class GenerateEmbossNameRes(
        val optionalNames: ArrayList<String>? = null
    ) : BaseResponseObj()

    fun sendRequest(
        generateEmbossNameReq: GenerateEmbossNameReq,
        callBack: (result: NetworkResult<*>) -> Unit) {
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationFailed(obj: Any?) {
                    try {
                        if (obj == null) {
                            callBack.invoke(NetworkResult.Failure<Nothing>())
                        } else {
                            val response =
                                fromJson(
                                    obj.toString(),
                                    HeaderErrorResponse::class.java
                                )
                            callBack.invoke(NetworkResult.UnAuthorized<Nothing>(response))
                        }
                    } catch (e: Exception) {
                        callBack.invoke(NetworkResult.Failure<Nothing>())
                    }
                }

                override fun asyncOperationSucceded(obj: Any?) {
                    try {
                        if (obj != null) {
                            val generateEmbossNameRes: GenerateEmbossNameRes? =
                                fromJson(obj.toString(), GenerateEmbossNameRes::class.java)
                            // A null parse result makes this comparison null == true, which is
                            // false, so it ends up as Failure(null) rather than Success.
                            if (generateEmbossNameRes?.isSuccess() == true) {
                                callBack.invoke(NetworkResult.Success(generateEmbossNameRes))
                            } else {
                                callBack.invoke(NetworkResult.Failure(generateEmbossNameRes))
                            }
                        } else {
                            callBack.invoke(NetworkResult.Failure<Nothing>())
                        }
                    } catch (e: Exception) {
                        callBack.invoke(NetworkResult.Failure<Nothing>())
                    }
                }
            }, UrlConstants.generateEmbossName, Gson().toJson(generateEmbossNameReq),
            VolleyRequestType.JsonObject, "FACELIFTV3"
        )
    }
}
