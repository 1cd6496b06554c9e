/*
 * Runs the second tax-fee step through one shared instance. submitRequest builds and stores a
 * TaxFeeStep2Req, then sendRequest turns it into JSON with Gson and hands it to VolleyHandler. On
 * success the reply is parsed into response, and on failure into headerErrorResponse. The
 * WalletResponseStatusListener callback tells the caller which of the two to read. submitRequest
 * must run before sendRequest, because request is lateinit.
 */
package com.mirabex.parakod.taxPayment.steps.step2

import com.google.gson.Gson
import com.mirabex.parakod.enums.TaxFeeType
import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.taxPayment.steps.step1.DebtLineItem
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * The private constructor forces callers through getOrCreateInstance, so every screen shares one
 * request and one response.
 */
class TaxFeeStep2Flow private constructor(){

    val gson = Gson()
    lateinit var request: TaxFeeStep2Req
    lateinit var response: TaxFeeStep2Res
    lateinit var headerErrorResponse : HeaderErrorResponse

    /**
     * This only stores the request; nothing goes over the network until sendRequest is called.
     */
    fun submitRequest(
        identityType: IdentityType,
        citizenId: String,
        taxCode: TaxFeeType,
        taxOfficeNumber: Int,
        imeiTaxCode: String,
        firstName: String,
        lastName: String,
        address: String,
        phone: String,
        self: Int,
        debts: ArrayList<DebtLineItem>,
        cardToken : String,
        taxPeriod: TaxPeriodsRes.TaxPeriod,
        amount: Double
    ) {
        request = TaxFeeStep2Req(
            identityType,
            citizenId,
            taxCode,
            taxOfficeNumber,
            imeiTaxCode,
            firstName,
            lastName,
            address,
            phone,
            self,
            debts,
            cardToken,
            taxPeriod,
            amount
        )
    }

    /**
     * Reading response or headerErrorResponse before the matching callback has set it throws
     * UninitializedPropertyAccessException.
     */
    fun sendRequest(listener: WalletResponseStatusListener) {

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(`object`: Any?) {
                if (`object` != null) {
                    // response is assigned before Success is signalled, so the listener can read
                    // it at once.
                    response = gson.fromJson(`object`.toString(), TaxFeeStep2Res::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(`object`: Any?) {
                // A failure with no body is reported as Exception. A failure with a body is parsed
                // as HeaderErrorResponse and reported as unAuthorized.
                if (`object` == null)
                    listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        }, UrlConstants.taxFeeStep2, gson.toJson(request), VolleyRequestType.JsonObject, "tag")

    }

    companion object{
        var instance: TaxFeeStep2Flow? = null

        /**
         * The instance is created lazily with no locking. Because instance is a public var,
         * setting it to null makes the next call build a fresh flow.
         */
        fun getOrCreateInstance() : TaxFeeStep2Flow {
            if (instance == null){
                instance =  TaxFeeStep2Flow()
            }

            return instance as TaxFeeStep2Flow
        }
    }

}
