/*
 * Request body for the card check; Gson writes the property names as spelled.
 */
package com.mirabex.parakod.sendMoney.flow

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CheckRecipientCardNumberRequest(
    var CardSenderToken: String,
    var CardRecipientNumber: String
) : BaseRequestObj()
