/*
 * Sends a create-card request through VolleyHandler and reports the outcome to a
 * WalletResponseStatusListener, storing the parsed body in a public field for the caller to read
 * inside that callback. A non-null success body is parsed into CreateBusinessVirtualCardRes before
 * Success; a non-null failure body is parsed into HeaderErrorResponse before unAuthorized; a null
 * body on either path calls Exception.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CreateBusinessVirtualCardFlow {

     /**
      * Neither field is cleared between calls, so each keeps its last parsed value until
      * overwritten.
      */
     var response: CreateBusinessVirtualCardRes? = null
     var errorResponse: HeaderErrorResponse? = null

    fun createCard(req: CreateBusinessVirtualCardReq, listener: WalletResponseStatusListener){
        val gson = Gson()
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if(obj != null){
                        response = gson.fromJson(obj.toString(), CreateBusinessVirtualCardRes::class.java)
                        listener.Success()
                    }
                    else listener.Exception()
                }

                override fun asyncOperationFailed(obj: Any?) {
                    if(obj == null) listener.Exception()
                    else{
                        errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        listener.unAuthorized()
                    }
                }
            },
            UrlConstants.createVirtualCard,
            gson.toJson(req),
            VolleyRequestType.JsonObject,
            "BusinessVirtualCard"
        )
    }
}
