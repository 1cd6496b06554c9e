/*
 * Posts a payment-order request with an empty body and reports the outcome to a
 * WalletResponseStatusListener, through one shared instance reached with getInstance. A non-null
 * success body is parsed into baseResponse before Success, and a non-null failure body into
 * headerErrorResponse before unAuthorized. A null body on either path calls Exception and sets no
 * field. Because the instance is shared, its fields keep the last result for every caller until
 * setInstance replaces or clears it.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class IalaLimitUpdateAndSendOrderForPaymentFlow private constructor() {

    /**
     * These are lateinit. headerErrorResponse is set only before unAuthorized and baseResponse only
     * before Success. Reading either field before its callback has run throws.
     */
    lateinit var headerErrorResponse:HeaderErrorResponse
    lateinit var baseResponse: BaseResponseObj


    fun sendPaymentRequest(listener: WalletResponseStatusListener) {
        val gson = Gson()
        // The request goes out with an empty string body, JSON object request type and tag
        // PAYMENTSERVICE.
        VolleyHandler(object:AsyncListener{
            override fun asyncOperationSucceded(obj: Any?) {
               if(obj!=null){
                   baseResponse = gson.fromJson(obj.toString(), BaseResponseObj::class.java)
                   listener.Success()
               }
                else{
                    listener.Exception()
               }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if(obj==null){
                    listener.Exception()
                }
                else{
                   headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        }, UrlConstants.ialaLimitUpdateAndSendOrderForPayment,"",VolleyRequestType.JsonObject,"PAYMENTSERVICE")
    }



    companion object{
        private var instance: IalaLimitUpdateAndSendOrderForPaymentFlow? = null

        /**
         * Builds a new instance on the first call, or after setInstance(null), then returns the
         * stored one.
         */
        fun getInstance(): IalaLimitUpdateAndSendOrderForPaymentFlow {
            if (peekInstance() == null) {
                setInstance(IalaLimitUpdateAndSendOrderForPaymentFlow())
            }
            return peekInstance() as IalaLimitUpdateAndSendOrderForPaymentFlow
        }


        fun peekInstance(): IalaLimitUpdateAndSendOrderForPaymentFlow? {
            return instance
        }


        /**
         * Replacing or nulling the instance drops its stored responses; after null, the next
         * getInstance builds a fresh one.
         */
        fun setInstance(ialaLimitUpdateAndSendOrderForPaymentFlow: IalaLimitUpdateAndSendOrderForPaymentFlow?) {
            instance = ialaLimitUpdateAndSendOrderForPaymentFlow
        }
    }
}
