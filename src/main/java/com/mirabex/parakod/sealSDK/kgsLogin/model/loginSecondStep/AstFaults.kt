/*
 * Gson model for one fault entry. It maps the PascalCase keys FaultInfo, FaultDateTime and
 * CustomerId to nullable strings.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class AstFaults(
    @SerializedName("FaultInfo")
    val faultInfo: String? = null,

    @SerializedName("FaultDateTime")
    val faultDateTime: String? = null,

    @SerializedName("CustomerId")
    val customerId: String? = null
) : BaseResponseObj()
