/*
 * Sends a debt inquiry and keeps its outcome on one shared instance. A caller stores the request
 * with updateDebtInquiryRequest, then calls requestDebtInquiry, which turns that request into JSON
 * for VolleyHandler. In the callback the body is parsed into debtInquiryResponse or
 * headerErrorResponse before the listener is told, so the listener can then read that field.
 */
package com.mirabex.parakod.trafficPenalty.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.trafficPenalty.data.DebtInquiryRequest
import com.mirabex.parakod.trafficPenalty.data.DebtInquiryResponse
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetDebtInquiryFlow {
    lateinit var debtInquiryResponse: DebtInquiryResponse
    /**
     * requestDebtInquiry reads this, so it must be set first; it stays set for later calls.
     */
    lateinit var debtInquiryRequest: DebtInquiryRequest
    lateinit var headerErrorResponse: HeaderErrorResponse

    companion object {
        private var instance: GetDebtInquiryFlow? = null
        /**
         * Creates the instance once and returns the same one afterwards, so each new response
         * replaces the previous one.
         */
        fun getInstance(): GetDebtInquiryFlow {

            if (peekInstance() == null) {
                setInstance(GetDebtInquiryFlow())
            }
            return peekInstance()!!
        }

        private fun peekInstance(): GetDebtInquiryFlow? {
            return instance
        }

        private fun setInstance(instance: GetDebtInquiryFlow) {
            this.instance = instance
        }
    }

    fun requestDebtInquiry(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(`object`: Any?) {
                if (`object` != null)  {
                    debtInquiryResponse = gson.fromJson(`object`.toString(), DebtInquiryResponse::class.java!!)
                    listener.Success()
                } else
                    listener.Exception()
            }
            override fun asyncOperationFailed(`object`: Any?) {
                if (`object` == null)
                    listener.Exception()
                else {
                    // Any non-null failure body is parsed as a header error and reported as
                    // unAuthorized.
                    headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java!!)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getDebtInquiry, gson.toJson(debtInquiryRequest), VolleyRequestType.JsonObject,"TPC")
    }

    fun updateDebtInquiryRequest(debtInquiryRequest: DebtInquiryRequest) {
        this.debtInquiryRequest = debtInquiryRequest
    }

}
