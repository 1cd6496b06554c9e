package com.mirabex.parakod.payAtCar.poas.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.payAtCar.poas.service.response.PoOperationResponse
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Checks the customer's POAS card (CheckPoasCreditCard) before the POAS screens open. The answer
 * (or the header error) is stored before the listener is called.
 */
class CheckPoasCardInfoFlow private constructor() {

    companion object {
        fun create(): CheckPoasCardInfoFlow = CheckPoasCardInfoFlow()
    }

    lateinit var result: PoOperationResponse
    var header: HeaderErrorResponse? = null

    fun execute(listener: WalletResponseStatusListener) {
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
                    result = gson.fromJson(obj.toString(), PoOperationResponse::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.checkPoasCreditCard, "{}", VolleyRequestType.JsonObject, "tag")
    }
}
