/*
 * Asks the WatchGenerateOTP service for an OTP and passes the outcome to a
 * FaceLiftResponseListener: onSuccess receives the parsed model, a failure calls onFail, and an
 * unauthorized result is forwarded to onUnauthorized.
 */
package com.mirabex.parakod.watchItems.otp

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj

class WatchOtpFlow : BaseFlow() {
    private fun onHttpSuccessful(listener: FaceLiftResponseListener<OtpResponseModel>, model: OtpResponseModel) {
        listener.onSuccess(model)
    }

    fun sendRequest(listener: FaceLiftResponseListener<OtpResponseModel>) {
        val service = UrlConstants.WatchGenerateOTP
        // The request body is null, so only the service and the "HCE" argument go with the call.
        sendRequest(null, OtpResponseModel::class.java, service, "HCE", { model ->
            onHttpSuccessful(listener, model)
        }, {
            listener.onFail()
        }, {
            listener.onUnauthorized(it)
        })
    }

    data class OtpResponseModel(val mAId: String?, val otp: String?) : BaseResponseObj()
}
