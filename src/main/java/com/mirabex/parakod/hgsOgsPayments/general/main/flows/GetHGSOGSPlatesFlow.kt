/*
 * Sends a plate-list request and keeps the parsed outcome on this object before telling the
 * listener. The request is turned into JSON with Gson and passed to VolleyHandler with the
 * device-list endpoint and the "TOLLOPERATIONS" string. The anonymous AsyncListener parses the
 * reply into either platesResponse or errorResponse. Callers read those fields once Success or
 * unAuthorized fires, so each field is set before its listener call.
 */
package com.mirabex.parakod.hgsOgsPayments.general.main.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetHGSOGSPlatesFlow {

    /**
     * Set only when a failure comes with a body. Neither field is cleared by a later call, so
     * either one can still hold an earlier request's result.
     */
    var errorResponse: HeaderErrorResponse? = null
    var platesResponse: HGSOGSPlatesRes? = null

    fun fetchPlates(req: HGSOGSPlatesReq, listener: WalletResponseStatusListener) {

        // The handler starts the request as soon as it is constructed
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationFailed(responseObject: Any?) {
                    // A failure with no body reports Exception. A failure with a body is parsed as
                    // a header error and reports unAuthorized.
                    if (responseObject == null)
                        listener.Exception()
                    else {
                        errorResponse = fromJson(
                            responseObject.toString(),
                            HeaderErrorResponse::class.java
                        )
                        listener.unAuthorized()
                    }
                }

                override fun asyncOperationSucceded(responseObject: Any?) {
                    // A success with no body is reported as Exception, and platesResponse stays as
                    // it was.
                    if (responseObject != null) {
                        platesResponse = fromJson(
                            responseObject.toString(),
                            HGSOGSPlatesRes::class.java
                        )
                        listener.Success()
                    } else
                        listener.Exception()
                }
            },
            UrlConstants.getHgsOgsDeviceBaseListByType,
            Gson().toJson(req),
            VolleyRequestType.JsonObject,
            "TOLLOPERATIONS"
        )
    }
}
