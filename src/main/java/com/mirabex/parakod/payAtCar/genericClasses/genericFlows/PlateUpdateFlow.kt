/*
 * Same path as plate deletion, but it sends an UpdatePlateReq to UrlConstants.updatePlate. The
 * reply is parsed into baseResponse or headerError, and that field is filled before the
 * WalletResponseStatusListener callback runs. A listener reading either field therefore sees the
 * current result.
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

class PlateUpdateFlow {


    var baseResponse: BaseResponseObj? = null
    var headerError: HeaderErrorResponse? = null

    fun updatePlate( req: UpdatePlateReq, listener: WalletResponseStatusListener) {
        VolleyHandler(object: AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // If the failure carries no payload, the listener gets Exception. Any payload is
                // parsed as a HeaderErrorResponse and signalled as unAuthorized.
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                // A null body on success is still treated as Exception, so Success always has
                // baseResponse set.
                if (obj != null) {
                    baseResponse = fromJson(obj.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.updatePlate, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }

}
