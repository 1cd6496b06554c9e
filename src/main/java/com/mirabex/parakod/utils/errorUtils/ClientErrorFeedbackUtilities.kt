/*
 * Sends a client error feedback request through ClientErrorFeedbackFlow and ignores every outcome,
 * so callers get no success, failure or unauthorized signal. ExceptionType maps the two exception
 * kinds to the string codes "0" and "1".
 */
package com.mirabex.parakod.utils.errorUtils

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.flows.ClientErrorFeedbackFlow
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

object ClientErrorFeedbackUtilities {
    fun sendClientErrorFeedback(clientErrorFeedbackReq: ClientErrorFeedbackFlow.ClientErrorFeedbackReq) {
        val clientErrorFeedbackFlow = ClientErrorFeedbackFlow()
        // All three callbacks are empty, so a failed send is silently dropped.
        clientErrorFeedbackFlow.sendClientErrorFeedback(clientErrorFeedbackReq, object :
            FaceLiftResponseListener<BaseResponseObj> {
            override fun onSuccess(response: BaseResponseObj) {

            }

            override fun onFail() {
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
            }
        })
    }

    enum class ExceptionType(val type: String) {
        BUSINESS_EXCEPTION("0"),
        SYSTEM_EXCEPTION("1")
    }
}
