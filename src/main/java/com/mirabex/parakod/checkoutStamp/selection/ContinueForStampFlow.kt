/*
 * Sends the continue-for-stamp request as JSON through VolleyHandler and turns the outcome into
 * listener callbacks. A success with a body is parsed into response before Success is called. A
 * failure with a body is parsed into error before unAuthorized is called. A null body in either
 * case calls Exception. Callers read response or error from this instance inside those callbacks,
 * so they must keep the same object.
 */
package com.mirabex.parakod.checkoutStamp.selection

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class ContinueForStampFlow {

    /**
     * Null until a successful body has been parsed; it is set before Success fires.
     */
    var response: ContinueForStampResponse? = null
    var error: HeaderErrorResponse? = null

    fun submit(req: ContinueForStampRequest, listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), ContinueForStampResponse::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null)
                    listener.Exception()
                else {
                    // Any failure body is parsed as a header error and reported as unAuthorized,
                    // whatever its cause.
                    error = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.continueForStamp, gson.toJson(req), VolleyRequestType.JsonObject, "tag")
    }
}
