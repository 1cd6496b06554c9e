/*
 * Runs one request to the stamp user-info endpoint per fetch call and stores the parsed outcome in
 * fields that the caller reads inside its callback. A non-null success body is parsed into
 * response before Success fires. A non-null failure body is parsed into errorResponse before
 * unAuthorized fires. A null body on either path only calls Exception, and neither field is reset
 * between calls.
 */
package com.mirabex.parakod.checkoutStamp.home

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetStampUserInfoFlow {

    var response: GetStampUserInfoResponse? = null

    var errorResponse: HeaderErrorResponse? = null

    fun fetch(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if (obj == null)
                        listener.Exception()
                    else {
                        // Assigned before Success so the listener can read it there.
                        response = gson.fromJson(obj.toString(), GetStampUserInfoResponse::class.java)
                        listener.Success()
                    }
                }

                override fun asyncOperationFailed(obj: Any?) {
                    if (obj == null)
                        listener.Exception()
                    else {
                        errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        listener.unAuthorized()
                    }
                }
            },
            UrlConstants.getStampUserInfo,
            "",
            VolleyRequestType.JsonObject,
            "tag"
        )
    }

}
