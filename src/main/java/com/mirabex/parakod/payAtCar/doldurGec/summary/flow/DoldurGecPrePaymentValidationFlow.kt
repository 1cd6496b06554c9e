/*
 * Posts a pre-payment validation request as JSON through VolleyHandler and reports the outcome to
 * a WalletResponseStatusListener. Parsed results are stored in this object's fields before the
 * listener is called, so callbacks can read them.
 */
package com.mirabex.parakod.payAtCar.doldurGec.summary.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class DoldurGecPrePaymentValidationFlow {

    var response: DoldurGecPrePaymentValidationRes? = null
    var headerErrorResponse: HeaderErrorResponse? = null

    fun validatePrePayment(req: DoldurGecPrePaymentValidationReq, listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    // A failure that carries a body is parsed as a header error and reported as
                    // unauthorized. A null failure is reported as an exception.
                    headerErrorResponse = obj.toString().fromJson(HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }

            }

            // A null success body is reported as an exception rather than a success, and response
            // is not updated.
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response =
                        obj.toString().fromJson(DoldurGecPrePaymentValidationRes::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }
        }, UrlConstants.prePaymentValidation, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }
}
