/*
 * Checks a recipient card number with the server: checkCardNumber posts the request as JSON and
 * reports the outcome through the listener. Before the listener is called, the parsed body is
 * stored in response or headerError for the caller to read.
 */
package com.mirabex.parakod.sendMoney.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CheckRecipientCardNumberFlow {
    var response: CheckRecipientCardNumberResponse? = null
    var headerError: HeaderErrorResponse? = null

    fun checkCardNumber(
        req: CheckRecipientCardNumberRequest,
        listener: WalletResponseStatusListener
    ) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(o: Any?) {
                // A success with no body counts as an exception, so response keeps whatever value
                // it already had.
                if (o != null) {
                    response = gson.fromJson(o.toString(), CheckRecipientCardNumberResponse::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
            override fun asyncOperationFailed(o: Any?) {
                if (o == null) {
                    listener.Exception()
                } else {
                    // Any failure body is parsed as a header error and reported as unauthorized;
                    // neither field is cleared between calls.
                    headerError = gson.fromJson(o.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.checkRecipientCardNumber, gson.toJson(req), VolleyRequestType.JsonObject, "tag")
    }
}
