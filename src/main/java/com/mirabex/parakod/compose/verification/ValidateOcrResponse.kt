/*
 * Gson fills these fields from the capitalized JSON keys MAId and Message; the class extends
 * BaseResponseObj.
 */
package com.mirabex.parakod.compose.verification

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class ValidateOcrResponse(
    @SerializedName("MAId")
    val maId: String,
    @SerializedName("Message")
    val message: String,
) : BaseResponseObj()
