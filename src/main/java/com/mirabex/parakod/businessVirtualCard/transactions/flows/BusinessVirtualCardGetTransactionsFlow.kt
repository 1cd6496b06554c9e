/*
 * Builds a transactions request for a virtual card, serializes it to JSON and hands it to
 * VolleyHandler, whose callbacks store the parsed outcome on this instance. A non-null success
 * body is parsed into response and then listener.Success() is called. A non-null failure body is
 * parsed into headerError and then listener.unAuthorized() is called. A null payload on either
 * path calls listener.Exception() and leaves both fields as they were. Callers should read
 * getResponse or getHeaderError only after the matching callback, since both start null and a
 * later call overwrites them.
 */
package com.mirabex.parakod.businessVirtualCard.transactions.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class BusinessVirtualCardGetTransactionsFlow {
    private var headerError: HeaderErrorResponse? = null
    fun getHeaderError(): HeaderErrorResponse? {
        return headerError
    }

    private var response: BusinessVirtualCardGetTransactionsRes? = null
    val getResponse: BusinessVirtualCardGetTransactionsRes?
        get() = response

    fun fetchTransactions(
        req: BusinessVirtualCardGetTransactionsReq,
        listener: WalletResponseStatusListener
    ) {
        val gson: Gson = Gson()

        VolleyHandler(
            object :
                AsyncListener {
                override fun asyncOperationSucceded(out: Any?) {
                    if (out != null) {
                        response = gson.fromJson(
                            out.toString(),
                            BusinessVirtualCardGetTransactionsRes::class.java
                        )
                        listener.Success()
                    } else
                        listener.Exception()
                }

                // Any non-null failure payload is read as a header error and reported as
                // unAuthorized, whatever caused the failure.
                override fun asyncOperationFailed(out: Any?) {
                    if (out == null)
                        listener.Exception()
                    else {
                        headerError = gson.fromJson(
                            out.toString(),
                            HeaderErrorResponse::class.java
                        )
                        listener.unAuthorized()
                    }
                }
            },
            UrlConstants.getVirtualCardLimitTransactions,
            gson.toJson(req),
            VolleyRequestType.JsonObject,
            "BusinessVirtualCard"
        )
    }

    /**
     * With setResponse, this lets outside code replace or clear a stored result, for example by
     * passing null before reusing the instance.
     */
    fun setHeaderError(headerError: HeaderErrorResponse?) {
        this.headerError = headerError
    }

    fun setResponse(response: BusinessVirtualCardGetTransactionsRes?) {
        this.response = response
    }

}
