/*
 * Requests the amount list over Volley and reports the outcome through a
 * WalletResponseStatusListener. A successful reply with a body is parsed into amountRes, and a
 * failed reply with a body is parsed into headerError. Callers read these public fields after the
 * listener fires. Each field is set only on its own path and is never cleared, so a value from an
 * earlier call can remain.
 */
package com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class AytemizGetBalancesFlows {

    var amountRes: AytemizGetAmountRes? = null
    var headerError: HeaderErrorResponse? = null

    fun fetchBalances(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    amountRes = fromJson(obj.toString(), AytemizGetAmountRes::class.java) as AytemizGetAmountRes
                    listener.Success()
                } else
                    listener.Exception()

            }

            override fun asyncOperationFailed(obj: Any?) {
                // A failure with no body has no server error to parse, so it is reported as an
                // exception rather than as unauthorized.
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = fromJson(
                        obj.toString(),
                        HeaderErrorResponse::class.java
                    ) as HeaderErrorResponse
                    // Any failure that carries a body is reported as unAuthorized, whatever the
                    // parsed error contains.
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getAytemizAmountList, "", VolleyRequestType.JsonObject, "GasStations")
    }
}
