/*
 * Card limit reply. Each field is read from its camel-case JSON key or the capitalised alternate,
 * and stays null when neither key is present.
 */
package com.mirabex.parakod.walletObjects.pazarama

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class MMCardLimitResponse(
    @SerializedName(value = "cardLimit", alternate = ["CardLimit"])
    val cardLimit: String?,
    @SerializedName(value = "cardLimitStr", alternate = ["CardLimitStr"])
    val cardLimitStr: String?
) : BaseResponseObj()
