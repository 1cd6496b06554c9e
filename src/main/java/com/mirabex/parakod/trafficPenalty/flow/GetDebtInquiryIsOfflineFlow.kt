/*
 * Sends the stored InformationInputRequest as JSON through VolleyHandler to the URL in
 * UrlConstants.getDebtInquiryIsOffline, and keeps the parsed DebtInquiryResponse on one shared
 * instance. A caller sets the request with updateInformationInputRequest, then calls
 * requestDebtInquiry. After Success it reads debtInquiryResponse, and after unAuthorized it reads
 * headerErrorResponse, because each field is filled before its listener method runs.
 */
package com.mirabex.parakod.trafficPenalty.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.trafficPenalty.data.DebtInquiryResponse
import com.mirabex.parakod.trafficPenalty.data.InformationInputRequest
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetDebtInquiryIsOfflineFlow {
    lateinit var debtInquiryResponse: DebtInquiryResponse
    /**
     * This must be set through updateInformationInputRequest before requestDebtInquiry serializes
     * it.
     */
    lateinit var informationInputRequest: InformationInputRequest
    lateinit var headerErrorResponse: HeaderErrorResponse

    companion object {
        private var instance: GetDebtInquiryIsOfflineFlow? = null
        /**
         * Creates the single instance lazily; the request and responses kept on it outlive each
         * call.
         */
        fun getInstance(): GetDebtInquiryIsOfflineFlow {

            if (peekInstance() == null) {
                setInstance(GetDebtInquiryIsOfflineFlow())
            }
            return peekInstance()!!
        }

        private fun peekInstance(): GetDebtInquiryIsOfflineFlow? {
            return instance
        }

        private fun setInstance(instance: GetDebtInquiryIsOfflineFlow) {
            this.instance = instance
        }
    }

    fun requestDebtInquiry(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(`object`: Any?) {
                // A null success payload is reported as Exception, and debtInquiryResponse then
                // keeps its previous value or stays unset.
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
                    headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java!!)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getDebtInquiryIsOffline, gson.toJson(informationInputRequest), VolleyRequestType.JsonObject,"TPC")
    }

    fun updateInformationInputRequest(informationInputRequest: InformationInputRequest) {
        this.informationInputRequest = informationInputRequest
    }

}
