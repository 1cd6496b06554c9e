/*
 * Asks the business service for error messages by key and prefix and forwards the result to a
 * FaceLiftResponseListener. fetchErrorMessage passes the request, the response type, the
 * "GetErrorMessage" endpoint name and the base URL to BaseFlow.sendRequest. It also passes three
 * callbacks, each routed through a companion helper to onSuccess, onFail or onUnauthorized.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetErrorMessageFlow : BaseFlow() {
    fun fetchErrorMessage(request: GetErrorMessageRequest, listener: FaceLiftResponseListener<GetErrorMessageResponse>) {
        sendRequest(request,
            GetErrorMessageResponse::class.java,
            "GetErrorMessage",
            ApplicationConstants.BusinessServiceUrlDev,
            { notifySuccess(listener, it) },
            { notifyFailure(listener) },
            { notifyUnauthorized(listener, it) },
            false
        )
    }


    /**
     * The helpers receive the listener as an argument, so the shared instance keeps no per-call
     * state.
     */
    companion object {
        private val lazyInstance = lazy { GetErrorMessageFlow() }
        val instance: GetErrorMessageFlow by lazyInstance

        private fun notifySuccess(listener: FaceLiftResponseListener<GetErrorMessageResponse>, response: GetErrorMessageResponse) {
            listener.onSuccess(response)
        }

        private fun notifyFailure(listener: FaceLiftResponseListener<GetErrorMessageResponse>) {
            listener.onFail()
        }

        private fun notifyUnauthorized(listener: FaceLiftResponseListener<GetErrorMessageResponse>, failResponse: HeaderErrorResponse) {
            listener.onUnauthorized(failResponse)
        }
    }
}
