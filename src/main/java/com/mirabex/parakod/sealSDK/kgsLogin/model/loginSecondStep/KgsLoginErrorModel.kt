/*
 * Gson model of a login error body. It mixes camelCase keys such as errorCode with the snake_case
 * keys error and error_description. Every field is nullable and defaults to null, so a key missing
 * from the body reads as null.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class KgsLoginErrorModel(
    @SerializedName("errorType")
    val errorType: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorDetail")
    val errorDetail: String? = null,
    @SerializedName("errorParameters")
    val errorParameters: String? = null,
    @SerializedName("randomNo")
    val randomNo: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("error_description")
    val errorDescription: String? = null,
): BaseResponseObj()
