/*
 * Sends the instruction update approve request as JSON to UrlConstants.updateHgsOgsDevice through
 * VolleyHandler and reports the result through the listener. Before calling Success or
 * unAuthorized, it parses the body into approveRes or headerErrorResponse, so callers must read
 * those fields inside the callback. A null payload on either path calls Exception.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class HGSOGSInstructionUpdateApproveFlow {
    var approveRes: HGSOGSInstructionUpdateApproveRes? = null
    var headerErrorResponse: HeaderErrorResponse? = null

    fun sendApproveReq(req: HGSOGSInstructionUpdateApproveReq, listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    approveRes = fromJson(obj.toString(), HGSOGSInstructionUpdateApproveRes::class.java)
                    listener.Success()
                } else listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    // Any non-null failure body is read as a header error and reported as
                    // unAuthorized, whatever caused it.
                    headerErrorResponse = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.updateHgsOgsDevice, Gson().toJson(req), VolleyRequestType.JsonObject, "TOLLOPERATIONS")
    }
}
