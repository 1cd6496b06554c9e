package com.mirabex.parakod.sendMoney.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Message is capitalised because Gson maps it to the JSON key of the same name.
 */
data class CheckRecipientCardNumberResponse(
    val Message: String
) : BaseResponseObj() {}
