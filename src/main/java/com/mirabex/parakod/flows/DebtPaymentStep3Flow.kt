package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Third step of a card debt payment: completes the payment the second step sent and keeps the answer in response, a
 * failure's header error in headerError. Both are set before the listener fires.
 */
object DebtPaymentStep3Flow {

    lateinit var response: BaseResponseObj
    lateinit var headerError: HeaderErrorResponse

    fun request(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.debtPaymentStep3V4, gson.toJson(BaseRequestObj()), VolleyRequestType.JsonObject, "tag")
    }
}
