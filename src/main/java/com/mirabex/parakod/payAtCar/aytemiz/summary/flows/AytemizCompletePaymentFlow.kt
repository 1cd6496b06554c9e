/*
 * Sends a fuel-payment completion request and reports the outcome through a
 * WalletResponseStatusListener. The parsed result is left on the flow for the caller to read.
 * complete serializes the request with Gson and hands it to VolleyHandler. The callback fills
 * completePaymentRes or headerErrorResponse before calling the listener, so callers should read
 * those fields inside Success or unAuthorized.
 */
package com.mirabex.parakod.payAtCar.aytemiz.summary.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj

class AytemizCompletePaymentFlow {
    /**
     * Stays null until a success callback arrives with a non-null body, and nothing here clears it
     * afterwards.
     */
    var completePaymentRes: AytemizCompletePaymentRes? = null
    var headerErrorResponse: HeaderErrorResponse? = null

    fun complete(req: SendOrderForPaymentReqObj, listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                // Any non-null failure body is parsed as a header error and routed to
                // unAuthorized, while a null body goes to Exception.
                if (`object` != null) {
                    headerErrorResponse = fromJson(
                        `object`.toString(),
                        HeaderErrorResponse::class.java
                    ) as HeaderErrorResponse?
                    listener.unAuthorized()
                } else listener.Exception()
            }

            override fun asyncOperationSucceded(`object`: Any?) {
                if (`object` != null) {
                    completePaymentRes = fromJson(
                        `object`.toString(),
                        AytemizCompletePaymentRes::class.java
                    ) as AytemizCompletePaymentRes?
                    listener.Success()
                } else listener.Exception()
            }
        }, UrlConstants.completeFuelPayment, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }
}
