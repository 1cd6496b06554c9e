/*
 * Carries the logout request fields, which Gson writes under the snake_case keys given in each
 * annotation.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.logout

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Every field except userNo must be passed, possibly as null; userNo defaults to "0" when omitted.
 */
data class LogoutRequestModel(
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("customer_no") val customerNo: String?,
    @SerializedName("user_no") val userNo: String = "0",
    @SerializedName("source") val source: String?,
    @SerializedName("random_number") val randNo: String?,
    @SerializedName("omni_session_id") val sessionId: String?,
) : BaseRequestObj()
