/*
 * Defines the request and response shapes for reading and changing a money transfer limit, plus
 * two calls that send them through the base flow's sendRequest. Each call passes its request, the
 * class the reply is parsed into, an endpoint from UrlConstants and a base URL from
 * ApplicationConstants. It then forwards whichever outcome sendRequest reports unchanged to the
 * caller's FaceLiftResponseListener. No state is kept between calls.
 */
package com.mirabex.parakod.moneyTransferLimits

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

class MoneyTransferLimitFlow : BaseFlow() {

    data class MoneyTransferLimitInfoRequest(val key: String) : BaseRequestObj()
    data class MoneyTransferUpdateLimitRequest(val key: String, val amount: String) :
        BaseRequestObj()

    /**
     * Every field is nullable and defaults to null, so callers must handle any of them being
     * absent from the reply.
     */
    data class MoneyTransferLimitInfoResponse(
        val pageTitle: String? = null,
        val title: String? = null,
        val limit: String? = null,
        val info: String? = null,
    ) : BaseResponseObj()

    /**
     * Fetches the limit details for the given key; a success is parsed into
     * MoneyTransferLimitInfoResponse and passed on as is.
     */
    fun requestLimitInfo(
        request: MoneyTransferLimitInfoRequest,
        listener: FaceLiftResponseListener<MoneyTransferLimitInfoResponse>
    ) {

        sendRequest(
            request,
            MoneyTransferLimitInfoResponse::class.java,
            UrlConstants.MoneyTransferLimitDetail,
            ApplicationConstants.BusinessServiceUrlDev,
            onSuccess = { response ->
                listener.onSuccess(response)
            },
            onFail = {
                listener.onFail()
            },
            onUnauthorized = { response ->
                listener.onUnauthorized(response)
            }
        )
    }

    /**
     * Sends a new amount for the key; the reply is parsed only as BaseResponseObj, so a success
     * carries no limit fields.
     */
    fun updateLimit(
        request: MoneyTransferUpdateLimitRequest,
        listener: FaceLiftResponseListener<BaseResponseObj>
    ) {

        sendRequest(
            request,
            BaseResponseObj::class.java,
            UrlConstants.MonetTransferLimitUpdate,
            ApplicationConstants.BusinessServiceUrlDev,
            onSuccess = { response ->
                listener.onSuccess(response)
            },
            onFail = {
                listener.onFail()
            },
            onUnauthorized = { response ->
                listener.onUnauthorized(response)
            }
        )
    }


}
