package com.mirabex.parakod.flows

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Reports an error that the app met (a backend error answer, a Seal SDK failure) to the backend:
 * where it happened and what the customer was told.
 */
class ClientErrorFeedbackFlow : BaseFlow() {

    fun sendClientErrorFeedback(
        request: ClientErrorFeedbackReq,
        listener: FaceLiftResponseListener<BaseResponseObj>,
    ) {
        sendRequest(
            request,
            BaseResponseObj::class.java,
            "ClientErrorFeedback",
            ApplicationConstants.BusinessServiceUrlDev,
            listener,
        )
    }

    data class ClientErrorFeedbackReq @JvmOverloads constructor(
        val applyUid: String? = null,
        val exceptionType: String? = null,
        val destPage: String? = null,
        val destMethod: String? = null,
        val destLine: String? = null,
        val errorCode: String? = null,
        val errorMessage: String? = null,
        val userMessage: String? = null,
        val stackTrace: String? = null,
        /** The backend address whose call failed, when the error came from one. */
        val endPoint: String? = null,
    ) : BaseRequestObj()
}
