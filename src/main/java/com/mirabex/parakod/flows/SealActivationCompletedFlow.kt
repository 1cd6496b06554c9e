/*
 * Sends a request object built by the caller and reports the outcome through a callback as a
 * NetworkResult. The lazily created shared instance provides sendSealActivationCompleted. That
 * method reports Loading and serializes the whole SealActivationCompletedReq with Gson. It then
 * passes the JSON to a VolleyHandler with a listener. The listener maps a failed call that has a
 * payload to UnAuthorized, and a parsed reply whose isSuccess is set to Success. Every other case
 * becomes Failure, including a null result and any exception thrown while parsing.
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
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj

class SealActivationCompletedFlow {
    companion object {
        /**
         * The lazy delegate builds the instance on the first read of instance and returns that
         * same object on every later read.
         */
        private val lazyInstance: Lazy<SealActivationCompletedFlow> = lazy {
            createInstance()
        }

        val instance get() = lazyInstance.value

        private fun createInstance(): SealActivationCompletedFlow {
            return SealActivationCompletedFlow()
        }
    }

    fun sendSealActivationCompleted(
        reqObj: SealActivationCompletedReq,
        callback: (NetworkResult<SealActivationCompletedRes>) -> Unit
    ) {
        callback(NetworkResult.Loading)

        // The handler sends the request as soon as it is constructed
        VolleyHandler(object : AsyncListener {
            // A null error payload leaves nothing to parse, so the caller gets a Failure with no
            // body instead of UnAuthorized.
            override fun asyncOperationFailed(result: Any?) {
                try {
                    if (result == null) {
                        callback(NetworkResult.Failure())
                    } else {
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
                        // The parsed value is nullable, so it is checked for null below before
                        // isSuccess is read.
                        val response: SealActivationCompletedRes? =
                            result.toString()
                                .parseObject<SealActivationCompletedRes>(SealActivationCompletedRes::class.java)

                        // For example, a parsed reply with isSuccess false yields
                        // Failure(response), while a reply that parses to null yields Failure
                        // carrying null.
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
            "sealActivationCompleted",
            Gson().toJson(reqObj),
            VolleyRequestType.JsonObject,
            ApplicationConstants.serviceUrl
        )
    }

    data class SealActivationCompletedReq(
        val activationToken:String?,
        val secondSealLoginGeneralRequest: ValidateOTPSTNewRequestObj?
    ) : BaseRequestObj()

    /**
     * secondSealLoginGeneralResponse defaults to null, so callers must handle a successful reply
     * that lacks it.
     */
    data class SealActivationCompletedRes(
        val secondSealLoginGeneralResponse: ValidateOTPSTResponseObj?=null
    ) : BaseResponseObj()
}
