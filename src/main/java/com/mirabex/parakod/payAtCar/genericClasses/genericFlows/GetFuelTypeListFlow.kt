package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Loads the fuel types that a plate can be registered with. Both fields are set before the
 * listener fires and are overwritten by each call.
 */
class GetFuelTypeListFlow {

    var response: GetFuelTypeListRes? = null
    var headerError: HeaderErrorResponse? = null

    fun fetch(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = fromJson(obj.toString(), GetFuelTypeListRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.getFuelTypeList, "{}", VolleyRequestType.JsonObject, "GasStations")
    }
}
