/*
 * Cancels a business virtual card: sendRequest serializes the request with Gson and hands it to
 * VolleyHandler with the cancel URL. The callbacks then store the parsed reply in response or
 * errorResponse before notifying the listener. Each field is assigned just before its listener
 * call, so the listener can read it in that callback.
 */
package com.mirabex.parakod.businessVirtualCard.cardDetail.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CancelBusinessVirtualCardFlow {

    /**
     * Set only from a non-null success payload; otherwise it stays null.
     */
    var response: CancelBusinessVirtualCardRes? = null
    var errorResponse: HeaderErrorResponse? = null

    fun sendRequest(
        req: CancelBusinessVirtualCardReq,
    listener: WalletResponseStatusListener) {

        val gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), CancelBusinessVirtualCardRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            // Any non-null failure payload is parsed as a header error and reported as
            // unAuthorized; a null one is reported as Exception.
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.cancelVirtualCard, gson.toJson(req), VolleyRequestType.JsonObject, "BusinessVirtualCard")
    }
}
