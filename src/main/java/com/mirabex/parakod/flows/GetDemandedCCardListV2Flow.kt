/*
 * Fetches card applications of one type and signals the outcome to a WalletResponseStatusListener,
 * leaving parsed data in public fields for the listener to read. fetchCardApplications sends a
 * Gson-serialized CardApplicationRequest as the body through VolleyHandler. A successful parse
 * fills statusResponse, and an error payload fills errorResponse. Neither field is ever reset, and
 * both live on the shared instance, so they should be read inside the callback.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.CardApplicationStatusResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetDemandedCCardListV2Flow {
    /**
     * Set only by a successful parse, so after a failed call it may still hold an earlier call's
     * result.
     */
    var statusResponse: CardApplicationStatusResponse? = null
    /**
     * Set only when the failure callback receives a payload. A later success leaves it unchanged.
     */
    var errorResponse: HeaderErrorResponse? = null

    fun fetchCardApplications(applicationType: String, listener: WalletResponseStatusListener) {
        val gson = Gson()
        val request = CardApplicationRequest(applicationType)
        val asyncListener = object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    val stringObj = obj.toString()
                    // A parse error is logged and reported as Exception. statusResponse
                    // then keeps its previous value, or null on the first call.
                    try {
                        statusResponse = gson.fromJson(stringObj, CardApplicationStatusResponse::class.java)
                    } catch (ex: Exception) {
                        L.logException(ex)
                        listener.Exception()
                        return
                    }
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            // A non-null payload is an error body: errorResponse is filled before unAuthorized()
            // so the listener can read it. A null payload is reported as Exception.
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        }
        VolleyHandler(asyncListener, UrlConstants.getDemandedCCardListV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private val lazyInstance = lazy { GetDemandedCCardListV2Flow() }
        val instance: GetDemandedCCardListV2Flow by lazyInstance
    }
}
