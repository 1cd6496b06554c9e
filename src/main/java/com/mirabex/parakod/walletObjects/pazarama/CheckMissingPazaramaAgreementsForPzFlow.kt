/*
 * Calls the checkMissingPazaramaAgreements endpoint with an empty body and maps the outcome onto a
 * WalletResponseStatusListener. A non-null success payload is stored as raw text in responseBag
 * before Success fires. A non-null failure payload is parsed into headerErrorResponse before
 * unAuthorized fires. A null payload on either path reports Exception. Callers read the fields
 * from inside or after these listener callbacks.
 */
package com.mirabex.parakod.walletObjects.pazarama

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CheckMissingPazaramaAgreementsForPzFlow {
    var responseBag : String? = null
    var headerErrorResponse: HeaderErrorResponse? = null

    fun sendRequest(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    // The error is stored before unAuthorized is called, so the listener already
                    // sees it.
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    // The reply is kept as an unparsed string, so the caller must interpret its
                    // JSON itself.
                    responseBag=obj.toString()
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.checkMissingPazaramaAgreements, "", VolleyRequestType.JsonObject, ApplicationConstants.requestVersion)
    }
}
