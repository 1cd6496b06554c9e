/*
 * Request body carrying a card token, Skt, Cvv and visibility flag, on top of what BaseRequestObj
 * holds.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Fields are mutable with empty or false defaults, so an instance can be built empty and filled
 * later.
 */
data class CardFDSRequest (

        @SerializedName("CardToken")
        var cardToken: String? = "",

        @SerializedName("Skt")
        var cardSkt: String? = "",

        @SerializedName("Cvv")
        var cardCvv: String? = "",

        @SerializedName("isVisible")
        var cardIsVisible: Boolean? = false,

    ): BaseRequestObj()
