/*
 * Sends an approve-agreements request and reports the outcome through a
 * WalletResponseStatusListener. The parsed body is left in approveResponse or errorResponse, so
 * the listener can read it once Success or unAuthorized fires.
 */
package com.mirabex.parakod.forceContractBoarding

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.utils.toJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class ApproveAgreementsFlow {
    /**
     * Neither field is cleared before a new request, so after a call one of them may still hold a
     * value from an earlier call.
     */
    var approveResponse: ApproveAgreementsResp? = null
    var errorResponse: HeaderErrorResponse? = null

    fun approveAgreements(
        req: ApproveAgreementsReq,
        listener: WalletResponseStatusListener
    ) {
        VolleyHandler(object : AsyncListener {
            // errorResponse is assigned before unAuthorized is called, so the listener can read it
            // inside that callback.
            override fun asyncOperationFailed(`object`: Any?) {
                if (`object` == null) {
                    listener.Exception()
                } else {
                    errorResponse = `object`.toString().fromJson(HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            // A null body is reported through Exception, the same way as a failed request without
            // an error object.
            override fun asyncOperationSucceded(`object`: Any?) {
                if (`object` == null) {
                    listener.Exception()
                } else {
                    approveResponse = `object`.toString().fromJson(ApproveAgreementsResp::class.java)
                    listener.Success()
                }
            }
        }, UrlConstants.approveAgreeementsV2, req.toJson(), VolleyRequestType.JsonObject, ApplicationConstants.requestConfig)
    }
}
