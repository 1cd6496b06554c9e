/*
 * Fetches the tax periods for one tax code and keeps the request, reply and error on a single
 * shared instance. Callers get the instance from getOrCreate, call setRequestCode, then
 * fetchTaxPeriods, which sends the request as JSON through VolleyHandler. The parsed reply is
 * stored in response or headerErrorResponse before the listener is notified. setRequestCode must
 * come first, because serializing an unset lateinit request throws.
 */
package com.mirabex.parakod.taxPayment.taxPeriod

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class TaxPeriodFlow private constructor() {
    private val gson = Gson()
    lateinit var request: TaxPeriodReq
    lateinit var response: TaxPeriodsRes
    lateinit var headerErrorResponse: HeaderErrorResponse
    fun setRequestCode(taxCode: Int) {
        request = TaxPeriodReq(TaxCode = taxCode)
    }
    fun fetchTaxPeriods(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object :
            AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    // response is only set here, so reading it before Success fires throws
                    // UninitializedPropertyAccessException.
                    response = gson.fromJson(obj.toString(), TaxPeriodsRes::class.java)
                    listener.Success()
                }
                else
                    listener.Exception()
            }
            override fun asyncOperationFailed(obj: Any?) {
                if (obj != null) {

                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    // A failure with a body is read as a header error and reported as
                    // unAuthorized; a failure without one goes to Exception.
                    listener.unAuthorized()
                }
                else
                    listener.Exception()
            }
        }, UrlConstants.getTaxPeriods, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: TaxPeriodFlow? = null
        var current: TaxPeriodFlow?
            get() = instance
            set(flow) {
                instance = flow
            }

        /** Returns the shared flow, creating it on first use. */
        fun getOrCreate(): TaxPeriodFlow {
            // current can be reassigned from outside, so setting it to null makes the next call
            // build a fresh instance and drop all stored state.
            if (current == null) current = TaxPeriodFlow()
            return current as TaxPeriodFlow
        }
    }
}
