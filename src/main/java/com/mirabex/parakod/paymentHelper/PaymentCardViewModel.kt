/*
 * Holds the card list response and the payment arguments for one payment, plus the card and point
 * the user has chosen, and is Serializable so it can be passed along with them.
 */
package com.mirabex.parakod.paymentHelper

import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.PaymentPointsObj
import java.io.Serializable

class PaymentCardViewModel(val cardRes: GetCustomerCardsForPaymentResponse? = null, val args: PaymentCardModelV2? = null) : Serializable {
    var selectedCard: PaymentCardMerged? = null
    var selectedPoint: PaymentPointsObj? = null
    /**
     * Equality and hashCode use only cardRes and args, so two models that differ only in
     * selectedCard or selectedPoint are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCardViewModel) return false
        if (cardRes != other.cardRes) return false
        if (args != other.args) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cardRes?.hashCode() ?: 0
        result = 31 * result + (args?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentCardViewModel(cardRes=$cardRes, args=$args)"
    }

}
