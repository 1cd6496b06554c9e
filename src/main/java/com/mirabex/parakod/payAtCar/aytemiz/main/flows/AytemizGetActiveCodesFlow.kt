/*
 * Fetches active payment codes through VolleyHandler and reports the outcome to a
 * WalletResponseStatusListener. Each parsed result is stored in a field before the listener is
 * called, so callers can read activeCodes or errorResponse inside the matching callback.
 */
package com.mirabex.parakod.payAtCar.aytemiz.main.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class AytemizGetActiveCodesFlow {

    /**
     * Neither field is cleared between requests, so either may still hold a value from an earlier
     * call.
     */
    var activeCodes : AytemizGetActiveCodesRes? = null
    var errorResponse : HeaderErrorResponse? = null

    fun requestActiveCodes(listener : WalletResponseStatusListener){

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                // No failure body means nothing to parse, so this is reported as an exception; any
                // body is read as a header error and reported as unauthorized.
                if (`object` == null) {
                    listener.Exception()
                }else {
                    errorResponse = fromJson(`object`.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(`object`: Any?) {
                if (`object` != null){
                    activeCodes = fromJson(`object`.toString(), AytemizGetActiveCodesRes::class.java)
                    listener.Success()
                }else {
                    listener.Exception()
                }
            }
        }, UrlConstants.getAytemizPaymentCodes, Gson().toJson(AytemizGetActiveCodesReq()), VolleyRequestType.JsonObject, "GasStations")

    }
}
