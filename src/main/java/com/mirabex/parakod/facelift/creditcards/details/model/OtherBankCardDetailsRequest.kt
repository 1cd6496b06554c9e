/*
 * Request extending BaseRequestObj with one mutable card token, serialized under the JSON key
 * "CardToken".
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class OtherBankCardDetailsRequest(
    @SerializedName("CardToken")
    var cardToken: String = ""
) : BaseRequestObj()
