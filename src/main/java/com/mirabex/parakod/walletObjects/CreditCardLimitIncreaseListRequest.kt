package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName

/** The card-list request of the limit increase: the token of one card, or empty for all of them. */
class CreditCardLimitIncreaseListRequest : BaseRequestObj() {
    @SerializedName("CardToken")
    var cardToken: String? = null
}
