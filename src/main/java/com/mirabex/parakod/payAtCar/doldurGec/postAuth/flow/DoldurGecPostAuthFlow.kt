package com.mirabex.parakod.payAtCar.doldurGec.postAuth.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Asks whether a DoldurGec pump sale has finished. Each call overwrites postAuthRes or
 * headerErrorResponse before the listener is called.
 */
class DoldurGecPostAuthFlow {

    var postAuthRes: DoldurGecPostAuthRes? = null
    var headerErrorResponse: HeaderErrorResponse? = null

    fun sendRequest(req: DoldurGecPostAuthReq, listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerErrorResponse = obj.toString().fromJson(HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    postAuthRes = obj.toString().fromJson(DoldurGecPostAuthRes::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }
        }, UrlConstants.doldurGecPostAuth, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }
}
