/*
 * Sends an automatic limit transfer instruction to the card limit transfer endpoint and keeps the
 * parsed outcome for the caller. sendRequest turns the request into JSON with Gson and passes it
 * to VolleyHandler along with a callback. That callback parses the reply into one of two fields
 * and only then notifies the listener, so the getters should be read once the listener fires.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CreateBusinessVirtualCardAutoLimitIncreaseFlow {

    /**
     * Both fields stay null until a callback sets them, and sendRequest never clears them, so a
     * value from an earlier call stays readable.
     */
    private var errorResponse: HeaderErrorResponse? = null
    private var response: CreateBusinessVirtualCardAutoLimitRes? = null
    fun getErrorResponse(): HeaderErrorResponse? {
        return errorResponse
    }

    fun getResponse(): CreateBusinessVirtualCardAutoLimitRes? {
        return response
    }

    fun sendRequest(
        req: CreateBusinessVirtualCardAutoLimitReq,
        listener: WalletResponseStatusListener
    ) {

        val gson = Gson()

        val asyncListener: AsyncListener = object : AsyncListener {
            // A non-null payload is parsed from its toString text and stored before Success fires.
            // A null payload is reported as Exception.
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    setResponse(
                        gson.fromJson(
                            obj.toString(),
                            CreateBusinessVirtualCardAutoLimitRes::class.java
                        )
                    )
                    listener.Success()

                } else {
                    listener.Exception()
                }
            }

            // Any failure that has a body is parsed as a HeaderErrorResponse and reported as
            // unAuthorized, whatever the actual cause was. Only a null body leads to Exception.
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    setErrorResponse(
                        gson.fromJson(
                            obj.toString(),
                            HeaderErrorResponse::class.java
                        )
                    )
                    listener.unAuthorized()
                }
            }
        }

        VolleyHandler(
            asyncListener,
            UrlConstants.virtualCardLimitTransferInstruction,
            gson.toJson(req),
            VolleyRequestType.JsonObject,
            "BusinessVirtualCard"
        )
    }

    fun setErrorResponse(errorResponse: HeaderErrorResponse?) {
        this.errorResponse = errorResponse
    }

    fun setResponse(response: CreateBusinessVirtualCardAutoLimitRes?) {
        this.response = response
    }
}
