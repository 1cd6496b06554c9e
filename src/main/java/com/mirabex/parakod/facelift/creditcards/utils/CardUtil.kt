package com.mirabex.parakod.facelift.creditcards.utils

import com.mirabex.parakod.facelift.creditcards.model.CardType
import com.mirabex.parakod.walletObjects.CreditCardObj

/** Tells the kind of a card from the flags that the backend sends with it. */
object CardUtil {
    @JvmStatic
    fun getCardType(card: CreditCardObj): CardType = when {
        card.isAkil_isAdded -> CardType.OTHER_BANK_CARD
        card.isAkil_isBusiness -> when {
            card.isVirtualCard || card.isAkil_isVirtualCard -> CardType.COMMERCIAL_VIRTUAL_CARD
            card.isAkil_isImece && card.isAkil_isDebit -> CardType.COMMERCIAL_IMECE_DEBIT_CARD
            card.isAkil_isImece -> CardType.COMMERCIAL_IMECE_CREDIT_CARD
            card.isAkil_isDebit -> CardType.COMMERCIAL_DEBIT_CARD
            else -> CardType.COMMERCIAL_CREDIT_CARD
        }
        card.isVirtualCard || card.isAkil_isVirtualCard -> CardType.INDIVIDUAL_VIRTUAL_CARD
        card.isPrepaidCard || card.isAkil_isPrepaidCard -> CardType.INDIVIDUAL_PREPAID_CARD
        card.isAkil_isDebit -> CardType.INDIVIDUAL_DEBIT_CARD
        card.isAkil_isEkKart -> CardType.INDIVIDUAL_ADDITIONAL_CARD
        else -> CardType.INDIVIDUAL_CREDIT_CARD
    }
}
