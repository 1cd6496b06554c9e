/*
 * Serializes a DeletePlateReq to JSON with Gson and hands it to VolleyHandler with
 * UrlConstants.deletePlate, then reports the outcome to a WalletResponseStatusListener. The parsed
 * reply is stored in baseResponse or headerError before the listener is called, so the listener
 * can read those fields.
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

class PlateDeleteFlow {

    var baseResponse: BaseResponseObj? = null
    var headerError: HeaderErrorResponse? = null

    fun deletePlate( req: DeletePlateReq, listener: WalletResponseStatusListener) {
        VolleyHandler(object: AsyncListener {
            // A null failure payload has nothing to parse, so it becomes Exception. A non-null
            // payload is read as a HeaderErrorResponse and always reported as unAuthorized,
            // whatever the error was.
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                // A success callback without a payload is reported as Exception, not Success.
                if (obj != null) {
                    baseResponse = fromJson(obj.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.deletePlate, Gson().toJson(req), VolleyRequestType.JsonObject, "GasStations")
    }

}
