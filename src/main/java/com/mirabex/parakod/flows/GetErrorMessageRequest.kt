package com.mirabex.parakod.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Request body for GetErrorMessageFlow; Gson writes key and prefix under the JSON names Key and
 * Prefix.
 */
data class GetErrorMessageRequest(
    @SerializedName("Key")
    var key: String? = null,
    @SerializedName("Prefix")
    var prefix: String? = null
) : BaseRequestObj()
