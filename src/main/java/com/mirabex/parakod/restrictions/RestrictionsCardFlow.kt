/*
 * Wraps the base flow's request sender for the fetch and update restriction endpoints, routing its
 * success, failure and unauthorized callbacks to a FaceLiftResponseListener. The fetch always
 * sends RestrictionsRequest(true) and expects a RestrictionsResponse of KeyValueItem entries,
 * while the update sends the caller's request and expects only a BaseResponseObj.
 */
package com.mirabex.parakod.restrictions

import androidx.annotation.Keep
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj

class RestrictionsCardFlow : BaseFlow() {
    /**
     * One restriction switch from the fetch; the activity matches changes to items by code.
     */
    data class KeyValueItem (
        val key: String,
        var value: Boolean,
        val code: String,
        val secondKey: SecondKey?
    )

    data class SecondKey (
        val key: String,
        val value: Boolean
    )

    /**
     * The default is false, but sendRequest always passes true.
     */
    @Keep
    data class RestrictionsRequest (val isCardOperations: Boolean = false) : BaseResponseObj()

    @Keep
    data class RestrictionsResponse(val responseList: List<KeyValueItem>) : BaseResponseObj()

    fun sendRequest(listener: FaceLiftResponseListener<RestrictionsResponse>) {
        sendRequest(
            RestrictionsRequest(true),
            RestrictionsResponse::class.java,
            UrlConstants.Restrictions,
            ApplicationConstants.BusinessServiceUrlDev,
            { response -> listener.onSuccess(response) },
            { listener.onFail() },
            { response -> listener.onUnauthorized(response) }
        )
    }

    /**
     * The reply only carries the outcome, which the activity reads from isSuccess and rError.
     */
    fun updateRequest(request: RestrictionsWithdrawFlow.RestrictionsUpdateRequest, listener: FaceLiftResponseListener<BaseResponseObj>) {
        sendRequest(
            request,
            BaseResponseObj::class.java,
            UrlConstants.RestrictionsUpdate,
            ApplicationConstants.BusinessServiceUrlDev,
            { response -> listener.onSuccess(response) },
            { listener.onFail() },
            { response -> listener.onUnauthorized(response) }
        )
    }
}
