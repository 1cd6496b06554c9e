/*
 * Fetches one business virtual card's detail: sendRequest turns the request into JSON with Gson
 * and passes it to VolleyHandler with the card detail URL. The callbacks parse the reply into
 * response, or into errorResponse on failure, and only then call the listener.
 */
package com.mirabex.parakod.businessVirtualCard.cardDetail.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetBusinessVirtualCardDetailFlow {

    /**
     * Filled from a non-null success payload; a null payload leaves it null and signals Exception
     * instead.
     */
    var response: GetBusinessVirtualCardDetailRes? = null
    var errorResponse: HeaderErrorResponse? = null

    fun sendRequest(
        req: GetBusinessVirtualCardDetailReq,
        listener: WalletResponseStatusListener) {

        val gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), GetBusinessVirtualCardDetailRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            // A non-null failure body becomes errorResponse and is reported as unAuthorized; a
            // null body is reported as Exception.
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getVirtualCardDetailV2, gson.toJson(req), VolleyRequestType.JsonObject, "BusinessVirtualCard")
    }
}
