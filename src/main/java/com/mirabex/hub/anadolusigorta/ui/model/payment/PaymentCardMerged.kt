package com.mirabex.hub.anadolusigorta.ui.model.payment

import java.io.Serializable

/**
 * A card the customer can pay with, as the payment services list it (bank and other cards in one
 * list): how to show it and the token that identifies it in a payment.
 */
data class PaymentCardMerged(
    var cardIndex: Int = 0,
    var cardName: String? = null,
    var embossName: String? = null,
    var cardNo: String? = null,
    var cardSuffix: String? = null,
    var cardDescription: String? = null,
    var cardDescriptionNo: String? = null,
    var cardToken: String? = null,
    var akil_cardToken: String? = null,
    var cardBrand: String? = null,
    var productName: String? = null,
    var cardTypeImage: String? = null,
    var cardTypeImageGeneral: String? = null,
    var cardImageUrl: String? = null,
    var cardDefaultImage: String? = null,
    var availableLimitStr: String? = null,
    var balanceAmountStr: String? = null,
    var isBalanceVisible: Boolean = false,
    var isDefaultCard: Boolean = false,
    var isIstCard: Boolean = false,
    var currencyName: String? = null,
    /** Whether the card is the one picked in a card list (a screen state, not from the service). */
    var isChecked: Boolean = false,
    /** The last row tapped in the BKM QR card list. */
    var isSelected: Boolean = false,
) : Serializable {
    /** A card that shows a balance rather than a limit (debit, prepaid) pays in one installment. */
    fun isSingleInstallmentOnly(): Boolean = isBalanceVisible
}
