/*
 * Fetches the user's business cards via VolleyHandler with an empty request body and reports to a
 * WalletResponseStatusListener, leaving the parsed result in a public field for the caller to read
 * in that callback. A non-null success body becomes GetUserBusinessCardsResponse before Success; a
 * non-null failure body becomes HeaderErrorResponse before unAuthorized; a null body on either
 * path calls Exception.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetUserBusinessCardsFlow {

     /**
      * Not reset per call, so it holds the last successful parse until overwritten.
      */
     var response: GetUserBusinessCardsResponse? = null
     var errorResponse: HeaderErrorResponse? = null

    fun fetchBusinessCards(listener: WalletResponseStatusListener){
        val gson = Gson()
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if(obj != null){
                        response = gson.fromJson(obj.toString(), GetUserBusinessCardsResponse::class.java)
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
            UrlConstants.getUserBusinessCards,
            "",
            VolleyRequestType.JsonObject,
            "BusinessVirtualCard"
        )
    }
}
