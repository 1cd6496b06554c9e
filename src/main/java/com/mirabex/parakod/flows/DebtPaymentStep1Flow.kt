package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.DebtPaymentStep1Request
import com.mirabex.parakod.walletObjects.DebtPaymentStep1Response
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * First step of a credit card debt payment: the card's debt and the accounts to pay it from. The
 * answer (or the header error) is stored before the listener is called.
 */
object DebtPaymentStep1Flow {

    var step1Response: DebtPaymentStep1Response? = null
    lateinit var header: HeaderErrorResponse

    fun request(req: DebtPaymentStep1Request, listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    header = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    step1Response = gson.fromJson(obj.toString(), DebtPaymentStep1Response::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.debtPaymentStep1V5, gson.toJson(req), VolleyRequestType.JsonObject, "tag")
    }
}
