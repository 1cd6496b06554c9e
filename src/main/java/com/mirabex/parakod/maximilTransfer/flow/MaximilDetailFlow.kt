/*
 * Fetches maximiles card details through VolleyHandler and reports each stage to a caller-supplied
 * callback as a NetworkResult. sendRequest first emits Loading and then passes VolleyHandler an
 * anonymous listener that turns its failure and success payloads into UnAuthorized, Failure or
 * Success. Result and MaximilesCardDetail are the shapes the response JSON is parsed into. One
 * shared instance is created lazily and handed out by the companion object.
 */
package com.mirabex.parakod.maximilTransfer.flow

import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import java.util.ArrayList
import kotlin.Lazy

class MaximilDetailFlow {

    fun sendRequest(
        callBack: (NetworkResult<Result>) -> Unit ){

        // Loading is sent synchronously before VolleyHandler is built, so the caller always sees
        // it before any outcome.
        callBack(NetworkResult.Loading)

        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationFailed(obj: Any?) {
                    try {
                        if (obj == null) {
                            callBack(NetworkResult.Failure())
                        } else {
                            // A non-null failure payload becomes UnAuthorized even when parsing
                            // yields null; only a thrown exception falls back to plain Failure.
                            val response: HeaderErrorResponse? = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                            callBack(NetworkResult.UnAuthorized(response))
                        }
                    } catch (e: Exception) {
                        callBack(NetworkResult.Failure())
                    }
                }

                override fun asyncOperationSucceded(obj: Any?) {
                    try {
                        if (obj == null) callBack(NetworkResult.Failure())
                        else {
                            val result: Result? = fromJson(obj.toString(), Result::class.java)
                            // A parsed body counts only when isSuccess is true; otherwise the
                            // possibly null Result still goes into Failure so callers can read its
                            // fields.
                            if(result != null && result.isSuccess) callBack(NetworkResult.Success(result))
                            else callBack(NetworkResult.Failure(result))
                        }
                    } catch (e: Exception) {
                        callBack(NetworkResult.Failure())
                    }
                }
            }
            , UrlConstants.maximilesDetail,
            "",
            VolleyRequestType.JsonObject, ApplicationConstants.DEFAULT_REQUEST_MODE
        )
    }

    data class Result(
        val maximilesCardDetail: ArrayList<MaximilesCardDetail>? = null
    ): BaseResponseObj()

    /**
     * Each entry holds the card number in two forms and the balance as both a number and a string.
     */
    data class MaximilesCardDetail(
        val cardNoEncrypt : String? = null,
        val cardNoMasked : String? = null,
        val maximilesAmount : Double? = null,
        val maximilesAmountStr : String? = null,
        val productName : String? = null,
    ): BaseResponseObj()

    companion object {
        /**
         * Kotlin's default synchronized lazy builds the instance once, on the first getInstance
         * call.
         */
        private val lazyInstance: Lazy<MaximilDetailFlow> = lazy {
            createInstance()
        }

        private fun createInstance(): MaximilDetailFlow {
            return MaximilDetailFlow()
        }

        fun getInstance(): MaximilDetailFlow {
            return lazyInstance.value
        }
    }
}
