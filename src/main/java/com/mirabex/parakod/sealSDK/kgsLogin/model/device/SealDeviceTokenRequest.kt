/*
 * Request body that Gson writes with the keys client_id and otp; clientId has a fixed default and
 * otp defaults to null.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.device

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class SealDeviceTokenRequest(
    @SerializedName("client_id")
    val clientId: String? = "maximum-mobile-dev-mgmt",
    @SerializedName("otp")
    val otp: String? = null
): BaseRequestObj()
