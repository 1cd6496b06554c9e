/*
 * Builds a balance-load request for a toll device and passes it to VolleyHandler along with a
 * callback. The callback parses the result and stores it on this object, then signals the
 * listener. sendApproveRequest turns the request into JSON with Gson. A success body goes into
 * response, and a failure body goes into errorResponse. Read response only after Success and
 * errorResponse only after unAuthorized; both fields start as null.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class HGSOGSBalanceUpgradeApproveFlow {

    /**
     * Neither field is cleared when a new request starts, so values from an earlier call remain
     * until a later reply overwrites them.
     */
    var response: HGSOGSBalanceUpgradeApproveRes? = null
    var errorResponse: HeaderErrorResponse? = null

    fun sendApproveRequest(
        req: HGSOGSBalanceUpgradeApproveReq,
        listener: WalletResponseStatusListener
    ) {
        VolleyHandler(
                object : AsyncListener {
                    override fun asyncOperationFailed(obj: Any?) {
                        // A null failure payload has no body to parse, so it is reported as a
                        // general exception. Any non-null payload is parsed as a header error and
                        // reported as unauthorized.
                        if (obj == null) {
                            listener.Exception()
                        } else {
                            errorResponse =
                                fromJson(obj.toString(), HeaderErrorResponse::class.java)
                            listener.unAuthorized()
                        }
                    }

                    override fun asyncOperationSucceded(obj: Any?) {
                        if (obj != null) {
                            // A null success body is reported as an exception and leaves response
                            // unchanged.
                            response = fromJson(
                                obj.toString(),
                                HGSOGSBalanceUpgradeApproveRes::class.java
                            )
                            listener.Success()
                        } else { listener.Exception() }
                    }
                },
                UrlConstants.loadBalanceToHgsOgsDevice,
                Gson().toJson(req),
                VolleyRequestType.JsonObject,
                "TOLLOPERATIONS"
        )
    }

}
