package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Sends the limit move of a business virtual card (UpgradeVirtualCardLimit, as the reset beside it
 * uses ResetVirtualCardLimit). The answer and a header error are kept for the listener to read.
 */
class IncreaseBusinessVirtualCardLimitFlow {

    private var response: IncreaseVirtualCardLimitRes? = null
    private var headerError: HeaderErrorResponse? = null

    fun getResponse(): IncreaseVirtualCardLimitRes? = response

    fun getHeader(): HeaderErrorResponse? = headerError

    fun request(req: IncreaseVirtualCardLimitReq, listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), IncreaseVirtualCardLimitRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.upgradeVirtualCardLimit, gson.toJson(req), VolleyRequestType.JsonObject, "BusinessVirtualCard")
    }
}
