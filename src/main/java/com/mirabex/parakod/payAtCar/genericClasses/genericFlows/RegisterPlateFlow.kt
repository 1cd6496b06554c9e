/*
 * Posts a RegisterPlateReq as JSON to UrlConstants.addPlate through VolleyHandler and forwards the
 * result to a WalletResponseStatusListener. Before each callback, the parsed reply is written to
 * baseResponse on success or to headerError on failure. Callers should read those fields only
 * after the listener fires.
 */
package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class RegisterPlateFlow {

    var baseResponse: BaseResponseObj? = null
    var headerError: HeaderErrorResponse? = null

    fun registerPlate( req: RegisterPlateReq, listener: WalletResponseStatusListener) {
        VolleyHandler(object: AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // A payload-less failure maps to Exception. Any other failure is decoded as a
                // HeaderErrorResponse and reported as unAuthorized.
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                // Success is signalled only when a body arrives. A null body falls through to
                // Exception.
                if (obj != null) {
                    baseResponse = fromJson(obj.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.addPlate, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }


}
