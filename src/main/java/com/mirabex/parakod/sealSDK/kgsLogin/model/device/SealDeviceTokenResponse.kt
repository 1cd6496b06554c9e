/*
 * Response body whose only nullable field Gson fills from the access_token key.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.device

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class SealDeviceTokenResponse(
    @SerializedName("access_token")
    val accessToken: String?
): BaseResponseObj()
