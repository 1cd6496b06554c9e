/*
 * Fetches the currencies offered for transfers abroad through VolleyHandler and parses the JSON
 * reply with Gson. The parsed result or error is stored in this object's fields before the
 * listener is called, so callers read currenciesRes on Success and headerError on unAuthorized.
 */
package com.mirabex.parakod.sendMoney.moneysend.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetCurrenciesForMoneySendFlow {
    var headerError: HeaderErrorResponse? = null
    var currenciesRes: GetCurrenciesRes? = null

    fun requestCurrencies(listener: WalletResponseStatusListener){
        val gson = Gson();
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if (obj != null) {
                        currenciesRes = gson.fromJson(obj.toString(), GetCurrenciesRes::class.java);
                        listener.Success()
                    } else {
                        listener.Exception()
                    }
                }

                override fun asyncOperationFailed(obj: Any?) {
                    if (obj == null) {
                        listener.Exception()
                    } else {
                        // Any non-null failure payload is parsed as a header error and reported as
                        // unAuthorized, whatever its content. Neither field is cleared on a new
                        // call, so values from an earlier call remain.
                        headerError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java);
                        listener.unAuthorized();
                    }
                }

            },
            UrlConstants.getCurrenciesForMoneyTransferAbroad,
            "",
            VolleyRequestType.JsonObject,
            ""
        );
    }
}
