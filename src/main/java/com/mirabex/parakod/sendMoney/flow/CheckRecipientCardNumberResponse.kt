/*
 * Response of the card check, mapping the JSON field Message to message.
 */
package com.mirabex.parakod.sendMoney.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CheckRecipientCardNumberResponse(
    @SerializedName("Message") val message: String
) : BaseResponseObj() {}
