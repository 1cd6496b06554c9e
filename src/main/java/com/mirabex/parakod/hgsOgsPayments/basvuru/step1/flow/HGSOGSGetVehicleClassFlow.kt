package com.mirabex.parakod.hgsOgsPayments.basvuru.step1.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Loads the HGS/OGS vehicle classes and the first step's information text. Each call overwrites
 * response or headerError before the listener is called.
 */
class HGSOGSGetVehicleClassFlow {

    var response: HGSOGSGetVehicleClassRes? = null
    var headerError: HeaderErrorResponse? = null

    fun sendRequest(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = obj.toString().fromJson(HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = obj.toString().fromJson(HGSOGSGetVehicleClassRes::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }
        }, UrlConstants.getVehicleClassAndInfoMessage, Gson().toJson(emptyMap<String, Any>()), VolleyRequestType.JsonObject, "HgsOgs")
    }
}
