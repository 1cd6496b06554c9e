/*
 * Builds and sends the step-2 request of a credit card application. submitStep2 must run before
 * sendStep2Request, because sending serializes creditCardApplicationStep2V7Req, and reading that
 * lateinit property before it is assigned throws UninitializedPropertyAccessException. The
 * response and the error are stored in two more lateinit properties. Callers should read
 * creditCardApplicationStep2Res only after Success and headerErrorResponse only after
 * unAuthorized.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.enums.ApplicationOptionEnum
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Req
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Res
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CreditCardApplicationStep2V7Flow {
    lateinit var creditCardApplicationStep2V7Req: CreditCardApplicationStep2V7Req
    lateinit var creditCardApplicationStep2Res: CreditCardApplicationStep2V7Res
    lateinit var headerErrorResponse: HeaderErrorResponse

    /**
     * Only stores the arguments in a new request object; nothing is sent until sendStep2Request is
     * called.
     */
    fun submitStep2(
        selectedCardId: String,
        applicationOption: ApplicationOptionEnum,
        logoCode: String,
        sequanceNumber : Long
    ) {
        creditCardApplicationStep2V7Req = CreditCardApplicationStep2V7Req(
            selectedCardId,
            applicationOption,
            logoCode,
            sequanceNumber
        )
    }

    fun sendStep2Request(listener: WalletResponseStatusListener) {
        val gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if(obj != null){
                    // A parse error is logged and swallowed, and Success is still called, so
                    // creditCardApplicationStep2Res keeps its earlier value or stays
                    // uninitialized.
                    try {
                        creditCardApplicationStep2Res =
                            gson.fromJson(obj.toString(), CreditCardApplicationStep2V7Res::class.java)
                    } catch (e: Exception) {
                        L.logException(e)
                    }

                    listener.Success()
                }
                else
                    listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                // A null failure payload is reported as Exception. Any other payload is parsed as
                // HeaderErrorResponse and reported as unAuthorized.
                if(obj == null)
                    listener.Exception()
                else{
                    headerErrorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

        }, UrlConstants.creditCardApplicationStep2V7, gson.toJson(creditCardApplicationStep2V7Req), VolleyRequestType.JsonObject, "FACELIFTV3")
    }

    companion object {
        private val instance: CreditCardApplicationStep2V7Flow by lazy {
            CreditCardApplicationStep2V7Flow()
        }
    }
}
