/*
 * Requests the tertiary menu, using a caller-supplied map as the JSON body, and reports the
 * outcome to a WalletResponseStatusListener. requestMenu gives VolleyHandler an AsyncListener and
 * the "PaymentHub" tag. The success path parses the body into response, and the failure path
 * parses an error payload into errorResponse. The listener then reads the field that matches its
 * callback. There is no shared instance, so each GetMenuFlow object holds its own results.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.utils.toJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.GetMenuResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetMenuFlow {

    /**
     * Reading errorResponse before unAuthorized(), or response before Success(), throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorResponse: HeaderErrorResponse
    lateinit var response: GetMenuResponseObj

    fun requestMenu(request: Map<*, *>, listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // A null failure payload is reported as Exception and leaves errorResponse
                // unassigned.
                if (obj == null) {
                    listener.Exception()
                } else {
                    errorResponse = obj.toString().fromJson(HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    // Assigned before Success() so the listener can read response as soon as
                    // it is called.
                    response = obj.toString().fromJson(GetMenuResponseObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.getMenuTertiary, request.toJson(), VolleyRequestType.JsonObject, "PaymentHub")
    }
}
