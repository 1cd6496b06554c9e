/*
 * Sends the approval request to the notification-limit update URL through VolleyHandler and
 * reports the outcome to a WalletResponseStatusListener. The parsed response or header error is
 * stored in a public field before the listener is called, so callers can read responseObj inside
 * Success and headerError inside unAuthorized.
 */
package com.mirabex.parakod.iala.flows

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class IALAApproveFlow {
    var responseObj: BaseResponseObj? = null
    var headerError: HeaderErrorResponse? = null
    fun approve(
        listener: WalletResponseStatusListener
    ){
        // VolleyHandler is given the callbacks, the URL constant, an empty body string, the
        // JsonObject request type and a fixed tag.
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // A failure with no payload has nothing to parse, so it is reported as a generic
                // exception.
                if (obj == null) {
                    listener.Exception()
                } else {
                    // Any non-null failure payload is read as a header error and reported as
                    // unauthorized, whatever it contains.
                    headerError = fromJson(
                        obj.toString(),
                        HeaderErrorResponse::class.java
                    )
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                // A success with no body is treated like a failure and reported as an exception.
                if (obj !=null ){
                    responseObj =
                        fromJson(
                            obj.toString(),
                            BaseResponseObj::class.java
                        )
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.ialaNotificationLimitUpdate, "", VolleyRequestType.JsonObject, "tag")
    }
}
