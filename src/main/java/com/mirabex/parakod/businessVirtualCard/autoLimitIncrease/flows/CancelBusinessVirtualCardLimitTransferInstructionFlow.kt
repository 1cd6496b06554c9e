/*
 * Sends a request to cancel a card's limit transfer instruction through VolleyHandler and reports
 * the outcome as one of three listener calls. Gson serializes the request and posts it as a JSON
 * object. A reply body is parsed into response and a failure body into headerError. A missing body
 * in either case becomes Exception(), and the caller reads the two fields once its listener fires.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncrease.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CancelBusinessVirtualCardLimitTransferInstructionFlow{


    /**
     * Set just before listener.Success(), so it is valid only in or after that callback, and it
     * keeps the last value across calls.
     */
    var response: CancelBusinessVirtualCardLimitInstructionRes? = null
    var headerError: HeaderErrorResponse? = null

    fun sendRequest(req: CancelBusinessVirtualCardLimitInstructionReq, listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), CancelBusinessVirtualCardLimitInstructionRes::class.java)
                    listener.Success()
                } else listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.cancelVirtualCardLimitTransferInstruction, gson.toJson(req),
                VolleyRequestType.JsonObject, "BusinessVirtualCard")
    }

}
