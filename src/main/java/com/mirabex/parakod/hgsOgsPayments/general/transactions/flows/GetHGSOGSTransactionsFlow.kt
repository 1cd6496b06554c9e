/*
 * Requests the toll menu items from UrlConstants.getTollMenuItems with an empty body and the
 * TOLLOPERATIONS tag, then reports the outcome to a WalletResponseStatusListener. Success stores
 * the parsed HGSOGSTransactionsRes in response. A failure body is parsed into headerError before
 * unAuthorized is called, and a missing body on either path calls Exception.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetHGSOGSTransactionsFlow {

    /**
     * Null until a call succeeds with a body; later failures do not reset it.
     */
    var response : HGSOGSTransactionsRes? = null

    var headerError : HeaderErrorResponse? = null

    fun execute(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null)
                    listener.Exception()
                else {
                    // Set before unAuthorized so the listener can read it inside that callback.
                    headerError = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = fromJson(obj.toString(), HGSOGSTransactionsRes::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }
        },
                UrlConstants.getTollMenuItems,
                "",
                VolleyRequestType.JsonObject,
                "TOLLOPERATIONS")
    }

}
