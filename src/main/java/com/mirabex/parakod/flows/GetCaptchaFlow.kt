/*
 * Requests an image captcha and wraps the outcome in a NetworkResult passed to one callback.
 * getCaptcha gives VolleyHandler an AsyncListener, the captcha URL, an empty body, the JsonObject
 * request type and the shared request tag. The outcome returns through asyncOperationSucceded or
 * asyncOperationFailed. The class holds no fields, so the lazily built shared instance can serve
 * any number of calls.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.GetCaptchaResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetCaptchaFlow {
    fun getCaptcha(callback: (NetworkResult<*>) -> Unit) {
        VolleyHandler(object : AsyncListener {
            // A failure with a payload is parsed as a HeaderErrorResponse and reported as
            // UnAuthorized. A null payload, or an exception while parsing, becomes a bare Failure.
            override fun asyncOperationFailed(obj: Any?) {
                try {
                    if (obj == null) {
                        callback(NetworkResult.Failure<Nothing>())
                    } else {
                        val failObject = obj.toString().fromJson(HeaderErrorResponse::class.java)
                        callback(NetworkResult.UnAuthorized<Nothing>(failObject))
                    }
                } catch (ex: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                try {
                    if (obj != null) {
                        val response = obj.toString().fromJson(GetCaptchaResponse::class.java)
                        // Success requires both a parsed body and isSuccess(). Otherwise Failure
                        // carries the parsed response, which may itself be null.
                        if (response != null && response.isSuccess()) {
                            callback(NetworkResult.Success(response))
                        } else {
                            callback(NetworkResult.Failure(response))
                        }
                    } else {
                        callback(NetworkResult.Failure<Nothing>())
                    }
                } catch (ex: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }

        }, UrlConstants.getImageCaptcha, "", VolleyRequestType.JsonObject, ApplicationConstants.RequestTag)
    }

    companion object {
        private val lazyInstance = lazy { GetCaptchaFlow() }
        val instance: GetCaptchaFlow by lazyInstance
    }
}
