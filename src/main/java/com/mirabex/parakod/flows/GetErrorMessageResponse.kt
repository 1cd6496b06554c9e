package com.mirabex.parakod.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Response of GetErrorMessageFlow; errorList has no SerializedName, so Gson matches its own name.
 */
data class GetErrorMessageResponse(
    var errorList: List<ContentExceptionMessage>? = null
) : BaseResponseObj()
