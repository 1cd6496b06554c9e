/*
 * Fetches the credit card contract through a VolleyHandler and reports the outcome to a
 * WalletResponseStatusListener. Callers share one instance from getOrCreateInstance. fetch wires
 * up an AsyncListener whose callbacks parse the JSON body into response on success, or into
 * headerErrorResponse on failure, before notifying the listener.
 */
package com.mirabex.parakod.cardApplication.step1

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CreditCardContractFlow private constructor() {
    /**
     * Assigned only in the success callback when the body is non-null; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: CreditCardContractRes
    /**
     * Assigned only when a failure arrives with a non-null body, just before unAuthorized is
     * called.
     */
    lateinit var headerErrorResponse: HeaderErrorResponse
    fun fetch(listener: WalletResponseStatusListener) {
        val gson = Gson()
        val asyncListener = object : AsyncListener {
            override fun asyncOperationSucceded(returnObject: Any?) {
                if (returnObject != null) {
                    response = gson.fromJson(
                        returnObject.toString(),
                        CreditCardContractRes::class.java
                    )
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            // Any non-null error body is treated as unauthorized whatever it contains; only a null
            // one maps to Exception.
            override fun asyncOperationFailed(erroObject: Any?) {
                if (erroObject == null)
                    listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(
                        erroObject.toString(),
                        HeaderErrorResponse::class.java
                    )
                    listener.unAuthorized()
                }

            }
        }
        val volleyHandler = VolleyHandler(
            asyncListener,
            UrlConstants.creditCardContract,
            "",
            VolleyRequestType.JsonObject,
            "tag"
        )
    }

    companion object {
        private var instance: CreditCardContractFlow? = null
        fun getInstance() = instance
        fun setInstance(value: CreditCardContractFlow?) {
            instance = value
        }

        /**
         * Creates the instance on first use and returns that same one until setInstance replaces
         * or clears it.
         */
        fun getOrCreateInstance(): CreditCardContractFlow {


            if (getInstance() == null) {
                setInstance(CreditCardContractFlow())
            }
            return getInstance()!!
        }
    }
}
