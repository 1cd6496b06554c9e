/*
 * Enumerates card kinds by owner segment, individual or commercial, and by product such as credit,
 * debit, prepaid or virtual, plus other-bank cards.
 */
package com.mirabex.parakod.facelift.creditcards.model

enum class CardType {
    INDIVIDUAL_CREDIT_CARD,
    INDIVIDUAL_ADDITIONAL_CARD,

    INDIVIDUAL_DEBIT_CARD,
    INDIVIDUAL_PREPAID_CARD,

    INDIVIDUAL_VIRTUAL_CARD,
    COMMERCIAL_VIRTUAL_CARD,

    COMMERCIAL_IMECE_DEBIT_CARD,

    COMMERCIAL_IMECE_CREDIT_CARD,

    COMMERCIAL_DEBIT_CARD,
    COMMERCIAL_CREDIT_CARD,

    OTHER_BANK_CARD
}
