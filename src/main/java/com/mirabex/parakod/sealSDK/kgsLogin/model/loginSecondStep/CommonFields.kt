/*
 * Gson model of shared response fields, read from PascalCase keys. Every field is nullable.
 * CustomerNumber and UserNo are parsed as Int, and the other three fields as String.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CommonFields(
    @SerializedName("RandomNo")
    val randomNo: String? = null,

    @SerializedName("CustomerNumber")
    val customerNumber: Int? = null,

    @SerializedName("Tuid")
    val tuid: String? = null,

    @SerializedName("UserNo")
    val userNo: Int? = null,

    @SerializedName("SessionId")
    val sessionId: String? = null
) : BaseResponseObj()
