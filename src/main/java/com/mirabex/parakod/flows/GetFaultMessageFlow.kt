/*
 * Fetches a single fault message string and forwards it to a FaceLiftResponseListener.
 * fetchFaultMessage calls BaseFlow.sendRequest with no request body, the GetFaultMessage URL and
 * "FAULT" as baseUrl. Parameters it does not name keep sendRequest's defaults. The three callbacks
 * map through companion helpers to onSuccess, onFail and onUnauthorized.
 */
package com.mirabex.parakod.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetFaultMessageFlow : BaseFlow() {

    fun fetchFaultMessage(listener: FaceLiftResponseListener<GetFaultMessageRes>) {
        sendRequest(request = null,
            responseType = GetFaultMessageRes::class.java,
            url = UrlConstants.GetFaultMessage,
            baseUrl = "FAULT",
            onSuccess = { notifySuccess(listener, it) },
            onFail = { notifyFailure(listener) },
            onUnauthorized = { notifyUnauthorized(listener, it) }

        )
    }


    companion object {
        private val lazyInstance = lazy { GetFaultMessageFlow() }
        val instance: GetFaultMessageFlow by lazyInstance

        private fun notifySuccess(listener: FaceLiftResponseListener<GetFaultMessageRes>, res: GetFaultMessageRes) {
            listener.onSuccess(res)
        }

        private fun notifyFailure(listener: FaceLiftResponseListener<GetFaultMessageRes>) {
            listener.onFail()
        }

        private fun notifyUnauthorized(listener: FaceLiftResponseListener<GetFaultMessageRes>, failResponse: HeaderErrorResponse) {
            listener.onUnauthorized(failResponse)
        }
    }

    /**
     * Response body: the message is read from the JSON name FaultMessage and stays null when that
     * field is absent.
     */
    data class GetFaultMessageRes(
        @SerializedName("FaultMessage")
        val faultMessage: String? = null
    ) : BaseResponseObj()
}
