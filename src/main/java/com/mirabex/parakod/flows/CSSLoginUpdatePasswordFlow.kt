/*
 * Sends a password-update request to the "CSS/UpdatePassword" endpoint and relays the outcome to a
 * caller's listener. The companion object exposes one lazily created flow. The nested request
 * class holds the fields sent in the request, under the JSON names set by its SerializedName
 * annotations.
 */
package com.mirabex.parakod.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

class CSSLoginUpdatePasswordFlow : BaseFlow() {
    companion object {
        /**
         * Built once, on first access; lazy's default mode synchronizes that first creation.
         */
        val instance: CSSLoginUpdatePasswordFlow by lazy {
            CSSLoginUpdatePasswordFlow()
        }
    }

    /**
     * The three lambdas map sendRequest's success, failure and unauthorized callbacks onto the
     * listener, and the failure path calls onFail with no arguments.
     */
    fun updatePassword(request: CSSLoginUpdatePasswordReq, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(request, BaseResponseObj::class.java, "CSS/UpdatePassword", ApplicationConstants.BusinessServiceUrlDevLogin,
            { listener.onSuccess(it) },
            { listener.onFail() },
            { listener.onUnauthorized(it) }
        )
    }

    /**
     * Every field is nullable and defaults to null, so a caller can set only the ones it needs.
     */
    data class CSSLoginUpdatePasswordReq(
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
