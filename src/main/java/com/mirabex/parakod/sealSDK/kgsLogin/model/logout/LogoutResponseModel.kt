/*
 * Top-level logout reply: the nested LogoutResponse under "logout_response", plus the error and
 * error_description strings.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.logout

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Every field defaults to null, so any key absent from the reply leaves its field null.
 */
data class LogoutResponseModel(
    @SerializedName("logout_response") val logoutResponse: LogoutResponse? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null
) : BaseResponseObj()
