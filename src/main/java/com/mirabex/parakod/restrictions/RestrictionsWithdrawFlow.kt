/*
 * Wraps the two withdraw-restriction calls. sendRequest fetches the current list and updateRequest
 * posts the new values. Both go through BaseFlow's generic sendRequest with a fixed URL constant
 * and a response class used for parsing. Each callback is forwarded to the listener: onFail passes
 * nothing on, while onSuccess and onUnauthorized pass their argument along.
 */
package com.mirabex.parakod.restrictions

import androidx.annotation.Keep
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

class RestrictionsWithdrawFlow : BaseFlow() {

    fun sendRequest(listener: FaceLiftResponseListener<RestrictionsResponse>) {
        val request = RestrictionsRequest()
        // Always sends isCardOperations as false, and the reply items are parsed as
        // RestrictionsCardFlow.KeyValueItem.
        sendRequest(
            request = request,
            responseType = RestrictionsResponse::class.java,
            url = UrlConstants.Restrictions,
            baseUrl = ApplicationConstants.BusinessServiceUrlDev,
            onSuccess = {
                listener.onSuccess(it)
            },
            onFail = {
                listener.onFail()
            },
            onUnauthorized = {
                listener.onUnauthorized(it)
            }
        )
    }

    fun updateRequest(
        request: RestrictionsUpdateRequest,
        listener: FaceLiftResponseListener<BaseResponseObj>
    ) {
        // The reply is parsed only as BaseResponseObj, so the activity checks isSuccess and rError
        // and gets no item data back.
        sendRequest(
            request = request,
            responseType = BaseResponseObj::class.java,
            url = UrlConstants.RestrictionsUpdate,
            baseUrl = ApplicationConstants.BusinessServiceUrlDev,
            onSuccess = {
                listener.onSuccess(it)
            },
            onFail = {
                listener.onFail()
            },
            onUnauthorized = {
                listener.onUnauthorized(it)
            }
        )
    }

    // Request
    @Keep
    data class RestrictionsRequest(
        val isCardOperations: Boolean = false
    ) : BaseRequestObj()

    // Response
    @Keep
    data class RestrictionsResponse(
        val responseList: List<RestrictionsCardFlow.KeyValueItem>
    ) : BaseResponseObj()

    data class SecondKey(
        val key: String,
        val value: Boolean,
    )

    /**
     * One code with its switch state, built by the activity both for user changes and for the
     * final update list.
     */
    data class CodeItem(
        val code: String,
        val value: Boolean
    )

    /**
     * The activity fills codeValueList with every code, each carrying its final value.
     */
    data class RestrictionsUpdateRequest(
        val isCardOperations: Boolean = false,
        val codeValueList: List<CodeItem>
    ) : BaseRequestObj()
}
