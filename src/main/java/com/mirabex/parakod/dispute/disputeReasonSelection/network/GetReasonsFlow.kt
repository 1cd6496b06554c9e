/*
 * Fetches the dispute reason list through one shared instance. fetchReasons sends a JSON object
 * request and reports through the listener, and callers then read the parsed body from responseBag
 * or the error from headerErrorResponse. Each field is assigned just before its matching listener
 * callback, so reading it before that callback throws an uninitialized-property error. Because the
 * instance is shared, the last result stays in these fields between calls.
 */
package com.mirabex.parakod.dispute.disputeReasonSelection.network

import com.google.gson.Gson
import com.mirabex.parakod.dispute.disputeReasonSelection.data.GetDisputeReasonsResponse
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetReasonsFlow {
    lateinit var responseBag: GetDisputeReasonsResponse
    lateinit var headerErrorResponse: HeaderErrorResponse

    fun fetchReasons(listener: WalletResponseStatusListener) {

        val requestName = "GetDisputeReasonList"
        // The request body always asks for channel "MM"; no caller can change it.
        val jsonObjectRequestString = "{\"DisputeChannel\": \"MM\"}"
        val requestType = VolleyRequestType.JsonObject

        val gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(response: Any?) {
                if (response != null)
                {
                    responseBag = gson.fromJson(response.toString(), GetDisputeReasonsResponse::class.java)
                    listener.Success()
                }
                else
                    listener.Exception()
            }

            // A non-null failure body is parsed as a header error and reported as unAuthorized; a
            // null body in either callback becomes Exception.
            override fun asyncOperationFailed(response: Any?) {
                if(response != null){
                    headerErrorResponse = gson.fromJson(response.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
                else
                    listener.Exception()
            }
        }, requestName, jsonObjectRequestString, requestType, "Dispute")
    }

    companion object {
        private val instance = GetReasonsFlow()
        fun getInstance(): GetReasonsFlow {
            return instance
        }
    }
}
