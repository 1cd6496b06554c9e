package com.mirabex.parakod.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Sets the customer's new bank password (`UrlConstants.changeBankPassword`) while logging in: after
 * a temporary or expired password, or the first one of a new sign-up. One shared instance.
 */
class ChangeBankPasswordFlow : BaseFlow() {
    companion object {
        val instance: ChangeBankPasswordFlow by lazy {
            ChangeBankPasswordFlow()
        }
    }

    fun changePassword(request: ChangeBankPasswordReq, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, UrlConstants.changeBankPassword, ApplicationConstants.BusinessServiceUrlDevLogin,
            { listener.onSuccess(it) },
            { listener.onFail() },
            { listener.onUnauthorized(it) }
        )
    }

    /**
     * The same body as the Seal log-in's password update: the new password, its validity in days
     * and why it is changed.
     */
    data class ChangeBankPasswordReq(
        @SerializedName("Password")
        val password: String? = null,

        @SerializedName("ExpirePeriod")
        val expirePeriod: Int? = null,

        @SerializedName("IsExpired")
        val isExpired: Boolean? = null,

        @SerializedName("IsPasswordTemp")
        val isPasswordTemp: Boolean? = null
    ) : BaseRequestObj()
}
