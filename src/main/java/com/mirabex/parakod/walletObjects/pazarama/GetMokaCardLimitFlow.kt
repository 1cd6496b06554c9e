/*
 * Serializes an MMCardLimitRequest to JSON and passes it, with the getMokaCardLimit URL, to a
 * VolleyHandler whose callbacks drive the listener. A non-null success payload is parsed into
 * MMCardLimitResponse and stored in responseBag. A non-null failure payload becomes
 * headerErrorResponse and reports unAuthorized. A null payload on either path reports Exception.
 * Each field is written before its listener call, so the callback can read it.
 */
package com.mirabex.parakod.walletObjects.pazarama

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetMokaCardLimitFlow {
    var headerErrorResponse: HeaderErrorResponse? = null

    var responseBag: MMCardLimitResponse? = null

    fun sendRequest(req: MMCardLimitRequest, listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    // Gson throws here if the payload is not valid JSON for this type, and in that
                    // case Success is not reached.
                    responseBag = gson.fromJson(obj.toString(), MMCardLimitResponse::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getMokaCardLimit, gson.toJson(req), VolleyRequestType.JsonObject, ApplicationConstants.requestVersion)
    }
}
