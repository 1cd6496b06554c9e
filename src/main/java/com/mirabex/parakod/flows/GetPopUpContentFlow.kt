/*
 * Loads pop-up content for a key and reports the outcome to a WalletResponseStatusListener,
 * leaving the parsed result in response or errorResponse. Call setRequestKey before
 * fetchPopUpContent, because the Gson body is built from the request field at call time. Without
 * it, request is still null when serialized. The shared instance keeps request between calls, so a
 * key stays in effect until it is replaced.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.GetPopUpContentRequest
import com.mirabex.parakod.walletObjects.GetPopUpContentResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetPopUpContentFlow {
    var errorResponse: HeaderErrorResponse? = null
    /**
     * Private and set only through setRequestKey, so a key can be supplied but not read back.
     */
    private var request: GetPopUpContentRequest? = null
    var response: GetPopUpContentResponse? = null

    fun fetchPopUpContent(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    val stringObj = obj.toString()
                    // A parse error is logged and reported as Exception, with response cleared to
                    // null.
                    try {
                        response = gson.fromJson(stringObj, GetPopUpContentResponse::class.java)
                    } catch (ex: Exception) {
                        L.logException(ex)
                        response = null
                    }
                    // The check tests the field rather than relying on the catch block, so a parse
                    // that yields null is also reported as Exception.
                    if (response != null) listener.Success() else listener.Exception()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.getPopUpContent, gson.toJson(request), VolleyRequestType.JsonObject, ApplicationConstants.RequestTag)
    }

    /**
     * Replaces any earlier key; the change applies to the next fetchPopUpContent call.
     */
    fun setRequestKey(key: String) {
        request = GetPopUpContentRequest(key)
    }

    companion object {
        private val lazyInstance = lazy { GetPopUpContentFlow() }
        val instance: GetPopUpContentFlow by lazyInstance
    }
}
