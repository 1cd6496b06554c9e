/*
 * Posts a captcha verification request through VolleyHandler and turns the reply into a
 * NetworkResult for the caller's callback. The result is Success when the parsed
 * VerifyCaptchaResponse has isSuccess set. It is Failure otherwise, and also on a null body or a
 * parse error. A failed request that carries an error object gives UnAuthorized with a
 * HeaderErrorResponse. A single lazily created instance is shared through getInstance.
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
import com.mirabex.parakod.walletObjects.VerifyCaptchaRequest
import com.mirabex.parakod.walletObjects.VerifyCaptchaResponse

class VerifyCaptchaFlow {


    companion object {

        private val lazyInstance = lazy {
            createInstance()
        }

        fun getInstance() = lazyInstance.value

        private fun createInstance() = VerifyCaptchaFlow()
    }

    /**
     * The request is serialized with Gson as the JSON body; the result arrives only through the
     * callback.
     */
    fun verifyCaptcha(
        verifyCaptchaRequest: VerifyCaptchaRequest,
        callback: (NetworkResult<*>) -> Unit
    ) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                try {

                    // Without an error object there is nothing to parse, so the caller gets a
                    // plain Failure.
                    if (`object` == null) {
                        callback(NetworkResult.Failure<Nothing>())
                    } else {
                        val headerErrorResponse = `object`.toString().fromJson(HeaderErrorResponse::class.java)
                        callback(NetworkResult.UnAuthorized<Nothing>(headerErrorResponse))
                    }

                } catch (e: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }

            override fun asyncOperationSucceded(`object`: Any?) {
                try {
                    // A null success body is treated as a failure instead of being parsed.
                    if (`object` != null) {
                        val responseObj = `object`.toString().fromJson(VerifyCaptchaResponse::class.java)
                        if (responseObj != null && responseObj.isSuccess) {
                            callback(NetworkResult.Success(responseObj))
                        } else {
                            // The parsed response, which may be null, travels inside the Failure
                            // so the caller can inspect it.
                            callback(NetworkResult.Failure(responseObj))
                        }
                    } else {
                        callback(NetworkResult.Failure<Nothing>())
                    }

                } catch (e: Exception) {
                    // Parsing exceptions are reported as Failure instead of escaping to
                    // VolleyHandler.
                    callback(NetworkResult.Failure<Nothing>())
                }
            }
        }, UrlConstants.verifyCaptcha, Gson().toJson(verifyCaptchaRequest), VolleyRequestType.JsonObject, ApplicationConstants.requestConfig
        )
    }

}
