/*
 * Sends a traffic penalty pre-payment request and keeps its outcome on one shared flow object. A
 * caller gets the object through getOrCreateInstance, stores the request with
 * updatePrePaymentRequest, then calls requestPrePayment. requestPrePayment turns the request into
 * JSON and passes it, with an async listener, to VolleyHandler. The listener parses the reply into
 * prePaymentResponse or headerErrorResponse before it notifies the caller, so each field can be
 * read only after its matching callback.
 */
package com.mirabex.parakod.trafficPenalty.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.trafficPenalty.data.PrePaymentRequest
import com.mirabex.parakod.trafficPenalty.data.PrePaymentResponse
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class PrePaymentFlow {
    companion object {
        /**
         * Holder shared across callers; setInstance(null) drops it, so the next
         * getOrCreateInstance builds a fresh flow with no request or response set.
         */
        private var instance: PrePaymentFlow? = null

        fun getInstance(): PrePaymentFlow? {
            return instance
        }

        fun setInstance(flow: PrePaymentFlow?) {
            instance = flow
        }

        fun getOrCreateInstance(): PrePaymentFlow {
            var tpcFlow = getInstance()
            if (tpcFlow == null) {
                tpcFlow = PrePaymentFlow()
                setInstance(tpcFlow)
            }
            return tpcFlow
        }
    }

    lateinit var headerErrorResponse: HeaderErrorResponse
    /**
     * Must be set through updatePrePaymentRequest before requestPrePayment, which reads it; an
     * unset lateinit property throws when read.
     */
    lateinit var prePaymentRequest: PrePaymentRequest
    lateinit var prePaymentResponse: PrePaymentResponse

    fun requestPrePayment(listener: WalletResponseStatusListener) {
        val gson = Gson()

        val asyncListener: AsyncListener = object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                // A null payload is reported as Exception, not success; otherwise the body is
                // parsed first so the listener can read prePaymentResponse inside Success.
                if (obj != null) {
                    prePaymentResponse =
                        gson.fromJson(obj!!.toString(), PrePaymentResponse::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                // Any non-null failure body is parsed as a header error and reported as
                // unAuthorized, whatever it holds; only a null body becomes Exception.
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerErrorResponse =
                        gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }

        VolleyHandler(
            asyncListener,
            UrlConstants.prePayment,
            gson.toJson(prePaymentRequest),
            VolleyRequestType.JsonObject,
            "TPC"
        )
    }

    fun updatePrePaymentRequest(prePaymentRequest: PrePaymentRequest) {
        this.prePaymentRequest = prePaymentRequest
    }
}
