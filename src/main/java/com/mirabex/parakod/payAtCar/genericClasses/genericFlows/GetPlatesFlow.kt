package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Loads the customer's plates registered with one fuel company (GetPlatesReq.GasStationCompany).
 * Both fields are set before the listener fires and are overwritten by each call.
 */
class GetPlatesFlow {

    var response: GetPlatesRes? = null
    var headerError: HeaderErrorResponse? = null

    fun requestPlates(req: GetPlatesReq, listener: WalletResponseStatusListener) {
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
                    response = fromJson(obj.toString(), GetPlatesRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.getCustomerPlates, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }
}
