/*
 * Holds the card list that Gson reads from the JSON key "cards"; the list and each of its entries
 * may be null.
 */
package com.mirabex.parakod.facelift.homepage.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse
import com.mirabex.parakod.walletObjects.CreditCardObj

class GetCardListByDeeplinkIdResponse(
    @SerializedName("cards") val cards: List<CreditCardObj?>?,
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetCardListByDeeplinkIdResponse) return false

        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        // Only cards is compared and hashed, not any BaseResponse state, and a null list hashes to
        // 0.
        return cards.hashCode()
    }

    override fun toString(): String {
        return "GetCardListByDeeplinkIdResponse(cards=$cards)"
    }
}
