/*
 * Sends an external id to the service and reports the outcome to a callback supplied by the
 * caller. One shared instance is created lazily. sendSealActivate first reports Loading. It then
 * serializes a RequestModel to JSON with Gson and hands it to a VolleyHandler. The handler's
 * listener turns the reply into Success with the parsed SealActivateRes, Failure, or UnAuthorized
 * carrying a parsed HeaderErrorResponse.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.parseObject
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class SealActivateFlow {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads of instance still build
         * only one object.
         */
        private val lazyInstance: Lazy<SealActivateFlow> = lazy {
            createInstance()
        }

        val instance get() = lazyInstance.value

        private fun createInstance(): SealActivateFlow {
            return SealActivateFlow()
        }
    }

    fun sendSealActivate(
        externalId: String,
        callback: (NetworkResult<SealActivateRes>) -> Unit
    ) {
        // Loading is reported synchronously, before the handler is built, so the caller always
        // sees it ahead of any later result.
        callback(NetworkResult.Loading)

        // The handler sends the request as soon as it is constructed
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(result: Any?) {
                try {
                    if (result == null) {
                        callback(NetworkResult.Failure())
                    } else {
                        // Any non-null error payload is treated as unauthorized and parsed as a
                        // header error; if parsing yields null, UnAuthorized carries null.
                        val errRes: HeaderErrorResponse? =
                            result.toString()
                                .parseObject<HeaderErrorResponse>(HeaderErrorResponse::class.java)
                        callback(NetworkResult.UnAuthorized(errRes))
                    }
                } catch (e: Exception) {
                    callback(NetworkResult.Failure())
                }
            }

            override fun asyncOperationSucceded(result: Any?) {
                try {
                    if (result != null) {
                        val response: SealActivateRes? =
                            result.toString()
                                .parseObject<SealActivateRes>(SealActivateRes::class.java)

                        // A reply that parses but has isSuccess false still becomes a Failure, and
                        // it carries the parsed response so the caller can read its fields.
                        if (response != null && response.isSuccess) {
                            callback(NetworkResult.Success(response))
                        } else {
                            callback(NetworkResult.Failure(response))
                        }
                    } else {
                        callback(NetworkResult.Failure())
                    }
                } catch (e: Exception) {
                    callback(NetworkResult.Failure())
                }
            }
        },
            "sealActivate",
            Gson().toJson(SealActivateFlow.RequestModel(externalId)),
            VolleyRequestType.JsonObject,
            ApplicationConstants.serviceUrl
        )
    }

    data class RequestModel(
        val externalId: String,
    ) : BaseRequestObj()

    /**
     * activationToken is nullable with a null default, so a successful reply may still lack it.
     */
    data class SealActivateRes(
        val activationToken:String?=null
    ) : BaseResponseObj()
}
