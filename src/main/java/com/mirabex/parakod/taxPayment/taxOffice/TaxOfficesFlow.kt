/*
 * Holds one shared instance that builds the tax-office request and sends it through VolleyHandler.
 * The parsed result goes into the instance's response or headerErrorResponse field before the
 * listener is called, so the caller reads the data from this instance rather than from the
 * callback. The order of calls is fixed: submitRequest, then fetchTaxOffices, then read the field
 * that matches the callback that fired.
 */
package com.mirabex.parakod.taxPayment.taxOffice

import com.google.gson.Gson
import com.mirabex.parakod.enums.TaxFeeType
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * The constructor is private, so instances come only from getOrCreateInstance.
 */
class TaxOfficesFlow private constructor() {

    private val gson = Gson()
    lateinit var response: TaxOfficesRes
    lateinit var headerErrorResponse: HeaderErrorResponse
    lateinit var request: TaxOfficeReq

    companion object {
        // Shared instance, created lazily
        var instance: TaxOfficesFlow? = null

        fun getOrCreateInstance():TaxOfficesFlow {
            if (instance == null) {
                instance = TaxOfficesFlow()
            }
            return instance as TaxOfficesFlow
        }
    }

    /**
     * Sets the lateinit request. fetchTaxOffices reads it and throws if it was never set.
     */
    fun submitRequest(type: TaxFeeType) {
        request = TaxOfficeReq(type)
    }


    fun fetchTaxOffices(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(
            object : AsyncListener {
                // A non-null payload is parsed from its string form into response, and only then
                // is Success called. A null payload is reported as Exception.
                override fun asyncOperationSucceded(`object`: Any?) {
                    if (`object` != null) {
                        response = gson.fromJson(
                            `object`.toString(),
                            TaxOfficesRes::class.java
                        )
                        listener.Success()
                    } else {
                        listener.Exception()
                    }
                }

                // A failure that carries a payload is parsed as a HeaderErrorResponse and reported
                // as unAuthorized. A failure without one is reported as Exception.
                override fun asyncOperationFailed(`object`: Any?) {
                    if (`object` == null) {
                        listener.Exception()
                    } else {
                        headerErrorResponse = gson.fromJson(
                            `object`.toString(),
                            HeaderErrorResponse::class.java
                        )
                        listener.unAuthorized()
                    }
                }
            }, UrlConstants.getTaxOffices, gson.toJson(request),
            VolleyRequestType.JsonObject, "tag"
        )
    }
}
