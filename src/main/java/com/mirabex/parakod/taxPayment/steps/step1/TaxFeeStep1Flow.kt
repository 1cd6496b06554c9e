/*
 * Sends the first tax-fee step request, built from identity type, citizen id, minPrice and Imei,
 * through one shared flow object. Callers take the instance, call createRequest, then call
 * fetchTaxFee. The callback fills response or headerErrorResponse before it tells the listener, so
 * those fields should be read only after the matching call.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import com.google.gson.Gson
import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class TaxFeeStep1Flow private constructor() {
    companion object {
        /**
         * Holds the single shared instance; setInstance(null) discards it with its request and
         * response, and the next getOrCreateInstance builds a new, empty one.
         */
        private var instance: TaxFeeStep1Flow? = null

        /** Returns the shared [TaxFeeStep1Flow], creating it on first use. */
        fun getOrCreateInstance(): TaxFeeStep1Flow {
            if (getInstance() == null) {
                setInstance(TaxFeeStep1Flow())
            }
            return getInstance() as TaxFeeStep1Flow
        }

        fun getInstance(): TaxFeeStep1Flow? {
            return this.instance
        }

        fun setInstance(instance: TaxFeeStep1Flow?) {
            this.instance = instance
        }
    }
    private val gson = Gson()

    lateinit var  response: TaxFeeStep1Res
    lateinit var headerErrorResponse: HeaderErrorResponse
    lateinit var request: TaxFeeStep1Req
    fun createRequest(IdentityType: IdentityType, CitizenId: String, minPrice: Int, Imei: String) {
        // The arguments go to TaxFeeStep1Req by position, so their order must match its
        // constructor.
        request =
            TaxFeeStep1Req(
                IdentityType,
                CitizenId,
                minPrice,
                Imei
            )
    }

    /**
     * createRequest must run first; otherwise serializing the unset request throws.
     */
    fun fetchTaxFee(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object :AsyncListener{
            override fun asyncOperationSucceded(obj: Any?) {
                // A success without a body is reported as an exception, not as a success.
                if(obj != null){
                    response = gson.fromJson(obj.toString(), TaxFeeStep1Res::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                if(obj == null)
                    listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        }, UrlConstants.taxFeeStep1, gson.toJson(request), VolleyRequestType.JsonObject,"tag")
    }
}
