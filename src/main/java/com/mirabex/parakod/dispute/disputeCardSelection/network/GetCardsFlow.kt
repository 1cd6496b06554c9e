/*
 * Fetches the card list for creating a new dispute over Volley and reports the outcome through a
 * WalletResponseStatusListener. The parsed body or error header is stored on this object rather
 * than passed to the callback. The caller must read responseBag after Success() or
 * headerErrorResponse after unAuthorized(). Callers share one instance, so a later fetch
 * overwrites the earlier result.
 */
package com.mirabex.parakod.dispute.disputeCardSelection.network

import com.google.gson.Gson
import com.mirabex.parakod.dispute.disputeCardSelection.data.GetCardListForNewDisputeCreateResponse
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetCardsFlow {

    lateinit var responseBag: GetCardListForNewDisputeCreateResponse
    lateinit var headerErrorResponse: HeaderErrorResponse

    fun fetchCards(listener: WalletResponseStatusListener)
    {
        val gson = Gson()
        /*
        * 1) use volley to connect infra
        * 2) and then according to error response and normal response give specific callback
        */
        VolleyHandler(object : AsyncListener{
            override fun asyncOperationSucceded(obj: Any?) {
                // The membership test is true only for null. A null payload calls Exception() and
                // leaves responseBag unset, so reading it afterwards throws.
                if(obj in listOf(null)) listener.Exception() else {
                    responseBag = gson.fromJson(obj.toString(), GetCardListForNewDisputeCreateResponse::class.java)
                    listener.Success()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {

                if(obj in listOf(null)) listener.Exception() else {
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }

            }
        },
            UrlConstants.getCardListForNewDisputeCreate,""
        ,
            VolleyRequestType.JsonObject,"Dispute"
        )
    }

    companion object {
        val instance = GetCardsFlow();
    }
}
