/*
 * Sends a step-two credit card limit decrease request as JSON through VolleyHandler and reports
 * its progress to a caller-supplied callback as NetworkResult values. The callback first gets
 * Loading, then a result from whichever listener method VolleyHandler invokes: Success, Failure or
 * UnAuthorized. A shared instance is created lazily through the companion object.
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
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class LimitDecreaseStep2Flow {
    fun sendRequest(
        req: CreditCardLimitDecreaseRequest,
        callBack: (networkResult: NetworkResult<CreditCardLimitDecreaseResponse>) -> Unit
    ) {
        // Loading is reported synchronously, before the request is even built, so the caller sees
        // it before any result.
        callBack(NetworkResult.Loading)
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationFailed(obj: Any?) {
                    try {
                        // A non-null error body is parsed as HeaderErrorResponse and reported as
                        // UnAuthorized; a null body gives a bare Failure, and any parsing
                        // exception is caught so the callback still receives Failure.
                        obj?.let {
                            val response = it.toString().fromJson(HeaderErrorResponse::class.java)
                            callBack(NetworkResult.UnAuthorized(response))
                        } ?: callBack(NetworkResult.Failure())
                    } catch (ex: Exception) {
                        callBack(NetworkResult.Failure())
                    }
                }

                override fun asyncOperationSucceded(obj: Any?) {
                    try {
                        obj?.let {
                            val resp = it.toString().fromJson(LimitDecreaseStep2Flow.CreditCardLimitDecreaseResponse::class.java)
                            // Success needs both a parsed response and isSuccess(); otherwise the
                            // parsed response, possibly null, goes into Failure so the caller can
                            // still read its message.
                            if (resp != null && resp.isSuccess()) callBack(NetworkResult.Success(resp))
                            else callBack(NetworkResult.Failure(resp))
                        } ?: callBack(NetworkResult.Failure())
                    } catch (ex: Exception) {
                        callBack(NetworkResult.Failure())
                    }
                }
            },
            UrlConstants.creditCardLimitDecreaseStep2,
            Gson().toJson(req),
            VolleyRequestType.JsonObject,
            ApplicationConstants.defaultRequestOption
        )
    }

    /**
     * Gson's default settings leave null fields out of the JSON body.
     */
    data class CreditCardLimitDecreaseRequest(
        val applicationId: Long?,
        val cardToken: String?,
        val requestedLimit: Double?
    ) : BaseRequestObj()

    data class CreditCardLimitDecreaseResponse(
        val applicationId: Long? = null,
        val message: String? = null
    ) : BaseResponseObj()

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one instance is created even when
         * getInstance is called from several threads.
         */
        private val lazyInstance: Lazy<LimitDecreaseStep2Flow> = lazy {
            createInstance()
        }

        private fun createInstance(): LimitDecreaseStep2Flow {
            return LimitDecreaseStep2Flow()
        }

        fun getInstance(): LimitDecreaseStep2Flow {
            return lazyInstance.value
        }
    }
}
