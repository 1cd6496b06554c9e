/*
 * Calculates tax debt for one tax period and tax code through one shared flow object. A caller
 * gets the instance, calls createRequest, then calls fetchCalculateDebt. The callback stores
 * either the parsed GetCalculateDebtRes in response or a HeaderErrorResponse in
 * headerErrorResponse before it notifies the listener. Callers should read those fields only after
 * the matching listener call.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import com.google.gson.Gson
import com.mirabex.parakod.enums.TaxFeeType
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetCalculateDebtFlow private constructor() {
    companion object {
        /**
         * Holds the single instance; setInstance(null) drops it along with its stored request and
         * response, so the next getOrCreateInstance starts empty.
         */
        private var instance: GetCalculateDebtFlow? = null

        /** Returns the shared [GetCalculateDebtFlow], creating it on first use. */
        fun getOrCreateInstance(): GetCalculateDebtFlow {
            if (getInstance() == null) {
                setInstance(GetCalculateDebtFlow())
            }
            return getInstance() as GetCalculateDebtFlow
        }

        fun getInstance(): GetCalculateDebtFlow? {
            return this.instance
        }

        fun setInstance(instance: GetCalculateDebtFlow?) {
            this.instance = instance
        }
    }
    private val gson = Gson()

    /**
     * Set only by a success that has a body; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  response: GetCalculateDebtRes
    lateinit var headerErrorResponse: HeaderErrorResponse
    lateinit var request: GetCalculateDebtReq
    fun createRequest(TaxPeriod: TaxPeriodsRes.TaxPeriod, TaxCode: TaxFeeType) {
        request =
            GetCalculateDebtReq(
                TaxPeriod = TaxPeriod,
                TaxCode = TaxCode
            )
    }

    /**
     * Requires createRequest first, because serializing the unset request throws.
     */
    fun fetchCalculateDebt(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object :AsyncListener{
            override fun asyncOperationSucceded(obj: Any?) {
                if(obj != null){
                    response = gson.fromJson(obj.toString(), com.mirabex.parakod.taxPayment.steps.step1.GetCalculateDebtRes::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            // Any failure that has a body is reported as unAuthorized, whatever the error was.
            override fun asyncOperationFailed(obj: Any?) {
                if(obj == null)
                    listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        }, UrlConstants.getCalculateDebt, gson.toJson(request), VolleyRequestType.JsonObject,"tag")
    }
}
