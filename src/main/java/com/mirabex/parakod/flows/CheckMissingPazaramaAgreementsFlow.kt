/*
 * Asks the backend whether any Pazarama agreements are missing and keeps the parsed answer on the
 * flow. checkMissingAgreements sends the request through VolleyHandler. On success it fills
 * agreementsResponse and calls Success, and on failure it fills errorResponse and calls
 * unAuthorized. Either callback calls Exception instead when it receives a null payload.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.CheckMissingPazaramaAgreementsResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CheckMissingPazaramaAgreementsFlow {

    /**
     * Stays null until a non-null success payload arrives; a failed call leaves the previous value
     * in place.
     */
    var agreementsResponse: CheckMissingPazaramaAgreementsResponse? = null
    var errorResponse: HeaderErrorResponse? = null

    fun checkMissingAgreements(listener: WalletResponseStatusListener) {
        val gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // A failure payload is always treated as unauthorized, whatever its contents.
                if(obj != null){
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
                else
                    listener.Exception()
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if(obj != null){
                    agreementsResponse = gson.fromJson(obj.toString(), CheckMissingPazaramaAgreementsResponse::class.java)
                    listener.Success()
                }
                else
                    listener.Exception()
            }

        }, UrlConstants.checkMissingPazaramaAgreements, "", VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin)
    }
}
