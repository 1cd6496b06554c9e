/*
 * Sends a card-token request as JSON to the CreateDCVV2 endpoint through VolleyHandler and reports
 * the outcome through a WalletResponseStatusListener. Parsed bodies are left in the public
 * response and errorResponse fields, so callers read them from inside the callbacks. A failure
 * with a body becomes errorResponse plus unAuthorized; a failure without a body, or a success
 * without one, becomes Exception; a success with a body sets response and then calls Success.
 */
package com.mirabex.parakod.dcvv

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.utils.toJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CreateDCVV2Flow {
    /**
     * Assigned only just before Success is called; a later execute on the same instance can
     * replace it.
     */
    var response: CreateDCVV2Response? = null
    var errorResponse: HeaderErrorResponse? = null
    fun execute(req: CreateDCVV2Request,
                listener: WalletResponseStatusListener) {
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationFailed(`object`: Any?) {
                    if (`object` == null) {
                        listener.Exception()
                    } else {
                        errorResponse = fromJson(
                            `object`.toString(),
                            HeaderErrorResponse::class.java
                        )
                        // Every failure that carries a body is reported as unAuthorized, whatever
                        // the body contains.
                        listener.unAuthorized()
                    }
                }

                override fun asyncOperationSucceded(`object`: Any?) {
                    if (`object` != null) {
                        response = fromJson(
                            `object`.toString(),
                            CreateDCVV2Response::class.java
                        )
                        listener.Success()
                    } else {
                        listener.Exception()
                    }
                }
            },
            UrlConstants.CreateDCVV2,
            req.toJson(),
            VolleyRequestType.JsonObject,
            "tag"
        )
    }
}
