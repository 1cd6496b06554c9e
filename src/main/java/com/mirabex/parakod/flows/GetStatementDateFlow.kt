/*
 * Sends a statement-date request through VolleyHandler and reports the outcome to a
 * WalletResponseStatusListener, storing the parsed body on this instance first. A non-null success
 * body is parsed into statementDateRes before Success, and a non-null failure body is parsed into
 * headerErrorResponse before unAuthorized. A null body on either path calls Exception and sets no
 * field. Neither field is cleared between calls, so a value from an earlier request stays until it
 * is overwritten.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetStatementDateFlow {

     var statementDateRes: GetStatementDateRes?=null
    var headerErrorResponse:HeaderErrorResponse?=null

    fun fetchStatementDate(req: GetStatementDateReq, listener: WalletResponseStatusListener){
        // The request body is req serialized by Gson, sent as a JSON object request with the tag
        // "tag".
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {

                    statementDateRes = fromJson(obj.toString(),GetStatementDateRes::class.java)
                    listener.Success()

                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()

                } else {
                    headerErrorResponse = fromJson(obj.toString(),HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        }, UrlConstants.getStatementDates, Gson().toJson(req), VolleyRequestType.JsonObject,"tag")
    }

}
