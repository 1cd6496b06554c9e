package com.mirabex.parakod.instantPassword

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The last step of the instant password flow (`UrlConstants.instantPinApproveV2`): the new password
 * and its validity in days, sent with the flow's session cookies. One shared instance.
 */
class InstantPinApproveFlow : BaseFlow() {
    companion object {
        val instance: InstantPinApproveFlow by lazy {
            InstantPinApproveFlow()
        }
    }

    fun approve(request: InstantPinApproveReq, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.instantPinApproveV2, ApplicationConstants.BusinessServiceUrlDevLogin,
            { listener.onSuccess(it) },
            { listener.onFail() },
            { listener.onUnauthorized(it) }
        )
    }

    data class InstantPinApproveReq(
        @SerializedName("CookieOsc")
        val cookieOsc: String? = null,

        @SerializedName("CookieF5Osc")
        val cookieF5Osc: String? = null,

        @SerializedName("Password")
        val password: String? = null,

        @SerializedName("ExpirePeriod")
        val expirePeriod: Int? = null
    ) : BaseRequestObj()
}
