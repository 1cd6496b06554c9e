/*
 * Sends one JSON-object request through VolleyHandler and reports the outcome to a
 * WalletResponseStatusListener through Success, unAuthorized or Exception. On success the parsed
 * body replaces response; on a failure that has a body, the parsed HeaderErrorResponse goes into
 * headerError. Callers read these fields once the matching callback fires. The runtime class of
 * the initial responseObj decides which class the body is parsed into.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GenericFlow2<Response : BaseResponseObj, Request>(
        responseObj : Response,
        private val requestObj: Request?,
        private val urlToGo: String,
        private val requestTag: String
) {

    /**
     * Its current runtime class is reused as the parse target, so the parsed value keeps the same
     * class.
     */
    var response : BaseResponseObj = responseObj

    var headerError : HeaderErrorResponse? = null

    /**
     * Each call starts a new request; neither field is cleared first, so after a failure response
     * still holds the earlier value.
     */
    fun execute(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // A failure with no body is reported as Exception rather than unAuthorized.
                if (obj == null)
                    listener.Exception()
                else {
                    headerError = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    this@GenericFlow2.response = fromJson(obj.toString(), response.javaClass)
                    listener.Success()
                } else
                    listener.Exception()
            }
        },
                urlToGo,
                if (requestObj == null) "" else Gson().toJson(requestObj),
                VolleyRequestType.JsonObject,
                requestTag)
    }

}
