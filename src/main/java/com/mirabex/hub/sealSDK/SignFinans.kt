/*
 * Request model whose three optional string fields serialize under the SubmitViewModel, SignKey
 * and ApproveReq names through Gson.
 */
package com.mirabex.hub.sealSDK

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

internal data class SignFinans(
    @SerializedName("SubmitViewModel")
    internal var submitViewModel: String? = null,
    @SerializedName("SignKey")
    internal var signKey: String? = null,
    @SerializedName("ApproveReq")
    internal var approveReq: String? = null
) : BaseRequest()
