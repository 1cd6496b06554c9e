package com.mirabex.parakod.facelift

import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Answer of a facelift flow's backend call: the parsed response, a failure (no usable answer), or
 * the backend's header error.
 */
interface FaceLiftResponseListener<T> {

    fun onSuccess(response: T)

    fun onFail()

    fun onUnauthorized(headerErrorResponse: HeaderErrorResponse)
}
