/*
 * Sends a passing-transactions query for a toll device and keeps the outcome on the instance.
 * requestTransactions serializes the request with Gson and hands it, with the URL constant and
 * request type, to VolleyHandler. The handler's callbacks parse the reply into headerError or
 * passingTransactionsRes and then signal the listener, so callers should read those fields only
 * after the matching listener method fires.
 */
package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class HGSOGSGetPassingTransactionsHistoryFlow {

    /**
     * Assigned only on the failure path with a non-null payload, just before unAuthorized; it is
     * never cleared, so it keeps its last value across calls.
     */
    var headerError: HeaderErrorResponse? = null

    var passingTransactionsRes: HGSOGSPassingTransactionsRes? = null

    fun requestTransactions(req: HGSOGSPassingTransactionsReq, listener: WalletResponseStatusListener) {


        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null)
                    listener.Exception()
                else {
                    headerError = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                // A success with a null body is reported as Exception, so Success is reached only
                // after passingTransactionsRes has been assigned.
                if (obj != null) {
                    passingTransactionsRes = fromJson(obj.toString(), HGSOGSPassingTransactionsRes::class.java)

                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

        }, UrlConstants.getHgsOgsTransactions, Gson().toJson(req), VolleyRequestType.JsonObject, "TOLLOPERATIONS")

    }

}
