/*
 * Fetches the tax office and payment period lists and reports the outcome through a
 * WalletResponseStatusListener. The parsed result or error is stored on this instance, so callers
 * read taxInfoResponse after Success and headerErrorResponse after unAuthorized.
 */
package com.mirabex.parakod.checkoutStamp.selection

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetTaxInfoFlow {

    /**
     * Stays null until a successful callback with a body parses into it.
     */
    var taxInfoResponse: GetTaxInfoResponse? = null

    var headerErrorResponse: HeaderErrorResponse? = null

    fun fetchTaxInfo(listener: WalletResponseStatusListener) {

        val gson = Gson()

        val asyncListener = object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    taxInfoResponse = gson.fromJson(obj.toString(), GetTaxInfoResponse::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null)
                    listener.Exception()
                else {
                    // Any failure that carries a body is parsed as a header error and reported as
                    // unAuthorized, while a null body goes to Exception.
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }

        // The handler instance is not kept, so results come back only through asyncListener.
        VolleyHandler(
                asyncListener,
                UrlConstants.getTaxInfo,
                null,
                VolleyRequestType.JsonObject,
                "tag"
        )
    }
}
