/*
 * Fetches the Aytemiz transaction history for a plate and date range. It posts the serialized
 * request through VolleyHandler and reports the outcome to a WalletResponseStatusListener. Parsed
 * results are stored in the public fields before the listener is called, so callers read them from
 * inside the callback.
 */
package com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class AytemizTransactionHistoryFlow {

    /**
     * Neither field is cleared at the start of a call, so a value from an earlier call can remain
     * after a later one fails.
     */
    var transactionResponse: AytemizTransactionRes? = null
    var headerErrorResponse: HeaderErrorResponse? = null

    fun fetchTransactions(
        req: AytemizTransactionReq,
        listener: WalletResponseStatusListener,
    ) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // A failure with no payload becomes Exception; any payload is parsed as a header
                // error and reported as unauthorized.
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerErrorResponse = obj.toString().fromJson(HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                // A null success payload is treated as an exception rather than an empty list.
                if (obj != null) {
                    transactionResponse = obj.toString().fromJson(AytemizTransactionRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

        }, UrlConstants.getAytemizPaymentCodes, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }
}
