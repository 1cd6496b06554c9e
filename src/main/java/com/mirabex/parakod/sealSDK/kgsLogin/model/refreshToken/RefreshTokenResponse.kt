/*
 * Holds the access and refresh tokens that Gson reads from a token-refresh reply under snake_case
 * keys.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.refreshToken

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Both tokens default to null when their keys are absent.
 */
data class RefreshTokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null
) : BaseResponseObj()
