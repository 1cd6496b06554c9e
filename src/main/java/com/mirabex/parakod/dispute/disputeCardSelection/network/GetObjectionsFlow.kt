/*
 * Requests the dispute record status over Volley and signals the WalletResponseStatusListener. The
 * parsed GetDisputeStatusResponse or HeaderErrorResponse is kept in lateinit fields that the
 * listener reads after its callback, and reading the field of the other branch throws. Callers
 * share one instance, so overlapping fetches can overwrite each other's result.
 */
package com.mirabex.parakod.dispute.disputeCardSelection.network

import com.google.gson.Gson
import com.mirabex.parakod.dispute.disputeCardSelection.data.GetDisputeStatusResponse
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetObjectionsFlow {

    lateinit var responseBag: GetDisputeStatusResponse
    lateinit var headerErrorResponse: HeaderErrorResponse

    fun fetchObjections(listener: WalletResponseStatusListener)
    {
        val gson = Gson()
        /*
        * 1) use volley to connect infra
        * 2) and then according to error response and normal response give specific callback
        */
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if(obj in listOf(null)) listener.Exception() else {
                    responseBag = gson.fromJson(obj.toString(), GetDisputeStatusResponse::class.java)
                    listener.Success()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {

                // Every non-null failure payload is parsed as a header error and reported as
                // unAuthorized(), whatever the failure was; only a null payload maps to
                // Exception().
                if(obj in listOf(null)) listener.Exception() else {
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }

            }
        },
            UrlConstants.getDisputeRecordStatus,""
            ,
            VolleyRequestType.JsonObject,"Dispute"
        )
    }

    companion object {
        val instance = GetObjectionsFlow();
    }
}
