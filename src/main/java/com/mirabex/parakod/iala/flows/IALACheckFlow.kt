/*
 * Asks the server for the status of the check identified by checkGuid and reports the outcome
 * through a WalletResponseStatusListener. The guid is put in a one-entry map and serialized with
 * Gson as the request body. Before the listener is notified, the callback fills checkResult on
 * success or headerError on a failure that carries a payload. Those fields are only meaningful
 * once Success or unAuthorized has been called.
 */
package com.mirabex.parakod.iala.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class IALACheckFlow {
    var checkResult: IALACheckRes? = null
    var headerError: HeaderErrorResponse? = null
    fun checkStatus(checkGuid: Long,
                    listener: WalletResponseStatusListener
    ){
        // The map key becomes the JSON field name, so checkGuid 42 is sent as {"CheckGuid":42}.
        val data = mapOf(
            "CheckGuid" to checkGuid
        )
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // A failure without a payload cannot be parsed, so the listener gets a generic
                // exception.
                if (obj == null) {
                    listener.Exception()
                } else {
                    // Every non-null failure payload is parsed as a header error and reported as
                    // unauthorized.
                    headerError = fromJson(
                        obj.toString(),
                        HeaderErrorResponse::class.java
                    )
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                // The success body is parsed as IALACheckRes. A null body falls through to an
                // exception.
                if (obj !=null ){
                    checkResult =
                        fromJson(
                            obj.toString(),
                            IALACheckRes::class.java
                         )
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.ialaNotificationLimitCheck, Gson().toJson(data),
            VolleyRequestType.JsonObject,
            "tag")
    }
}
