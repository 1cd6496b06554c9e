/*
 * Finds, among contactless cards, the watch card linked to a given main card, and builds display
 * descriptions for credit cards. Each finder matches a card that is flagged as a watch card, whose
 * main card number equals the given card's number ignoring case, and whose own card number differs
 * from it. The finders differ only in which field they return. The list-based finders take the
 * first non-null value from a matching card, so a match with a null field is passed over. They
 * return an empty string for a null list or when nothing matches.
 */
package com.mirabex.parakod.watchItems.watchContactlessSettings

import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.common.ContactlessCardSettingsUIModel
import com.mirabex.parakod.facelift.creditcards.model.CardType
import com.mirabex.parakod.facelift.creditcards.utils.CardUtil
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj

object CardManager {
    /**
     * Returns the matching watch card's akil_cardToken. A null child gives a null card number,
     * which matches only a watch card whose main card number is also null.
     */
    fun findOtherCardName(
        hceCardList: List<ContactlessCardSettingsUIModel>?,
        child: ContactlessCardSettingsUIModel?
    ): String = hceCardList?.firstNotNullOfOrNull { watchCard ->
        if (watchCard.akil_isHceCardForWatch && child?.akil_cardNo.equals(watchCard.akil_mainCardNo, true)
            && !child?.akil_cardNo.equals(
                watchCard.akil_cardNo, true
            )
        ) watchCard.akil_cardToken else null
    } ?: ""


    /**
     * Returns the matching watch card's available-limit string, not a card number.
     */
    fun findOtherCardNo(
        hceCardList: List<ContactlessCardSettingsUIModel>?,
        child: ContactlessCardSettingsUIModel?
    ): String = hceCardList?.firstNotNullOfOrNull { watchCard ->
        if (watchCard.akil_isHceCardForWatch && child?.akil_cardNo.equals(watchCard.akil_mainCardNo, true)
            && !child?.akil_cardNo.equals(
                watchCard.akil_cardNo, true
            )
        ) watchCard.akil_availableLimitStr else null
    } ?: ""


    /**
     * Cards with an empty akil_hceCardNo are skipped before masking, so the search moves on to the
     * next match.
     */
    fun findOtherMaskedCardNo(
        hceCardList: List<ContactlessCardSettingsUIModel>?,
        child: ContactlessCardSettingsUIModel?
    ): String = hceCardList?.firstNotNullOfOrNull { watchCard ->
        if (watchCard.akil_isHceCardForWatch && child?.akil_cardNo.equals(watchCard.akil_mainCardNo, true)
            && !child?.akil_cardNo.equals(
                watchCard.akil_cardNo, true
            ) && watchCard.akil_hceCardNo.isNotEmpty()
        ) Utility.maskCardNumber(watchCard.akil_hceCardNo) else null
    }
        ?: ""

    /**
     * Other-bank cards show the bank, the uppercased brand name and lastSevenDigit, separated by
     * spaces. Other cards show the product name, a space, then the brand and last seven digits
     * joined with no space.
     */
    fun describeCard(cardItem: CreditCardObj): String {
        return if (CardUtil.getCardType(cardItem) == CardType.OTHER_BANK_CARD) {
            val brand = when {
                // Brand codes MC, VISA and TROY are matched case-insensitively to string
                // resources. Any other brand is used as given, and a null result becomes an empty
                // string.
                cardItem.cardBrand.equals("MC", ignoreCase = true) -> ResourceHelperImpl.getString(R.string.text_mastercard)
                cardItem.cardBrand.equals("VISA", ignoreCase = true) -> ResourceHelperImpl.getString(R.string.text_visa)
                cardItem.cardBrand.equals("TROY", ignoreCase = true) -> ResourceHelperImpl.getString(R.string.text_troycard)
                else -> cardItem.cardBrand
            } ?: ""
            val desc = "${cardItem.bank} ${brand.uppercase()} ${cardItem.lastSevenDigit}"
            desc
        } else {
            // takeLast(7) returns the whole string when it has fewer than seven characters, so
            // "12345" stays "12345".
            val lastSevenDigits = if (cardItem.isLinkedToCustomerNo) {
                cardItem.akil_cardNo.takeLast(7)
            } else {
                cardItem.kkNO.takeLast(7)
            }
            val desc =
                "${cardItem.akil_productName} ${cardItem.cardBrand}${lastSevenDigits}"
            desc
        }
    }

    /**
     * Applies the same match rule over CreditCardObj, using its akil_isHceCarForWatch flag, and
     * returns akil_digitalCardId or an empty string.
     */
    fun findDigitalCardId(itemModel: CreditCardObj, cards: List<CreditCardObj>): String =
        cards.firstNotNullOfOrNull { card ->
            if (card.akil_isHceCarForWatch && itemModel.akil_cardNo.equals(
                    card.akil_mainCardNo, true
                ) && !itemModel.akil_cardNo.equals(card.akil_cardNo, true)
            ) card.akil_digitalCardId else null
        } ?: ""

    fun findOtherCardId(
        hceCardList: List<ContactlessCardSettingsUIModel>?,
        child: ContactlessCardSettingsUIModel?
    ): String = hceCardList?.firstNotNullOfOrNull { watchCard ->
        if (watchCard.akil_isHceCardForWatch && child?.akil_cardNo.equals(watchCard.akil_mainCardNo, true)
            && !child?.akil_cardNo.equals(
                watchCard.akil_cardNo, true
            )
        ) watchCard.akil_digitalCardId else null
    } ?: ""

    /**
     * Returns the first matching watch card itself, or null when item is null or nothing matches.
     */
    fun findHceCardForWatch(item: CreditCardObj?, cards: List<CreditCardObj>): CreditCardObj? {
        var creditCards: CreditCardObj? = null
        if (item == null) {
            return creditCards
        }
        return cards.firstOrNull { card: CreditCardObj ->
            item.akil_cardNo.equals(card.akil_mainCardNo, true)
                    && card.akil_isHceCarForWatch
                    && !item.akil_cardNo.equals(card.akil_cardNo, true)
        }
    }

    /**
     * Returns akil_cardStatusCode of the matching watch card.
     */
    fun findOtherCardProductName(
        hceCardList: List<ContactlessCardSettingsUIModel>?,
        child: ContactlessCardSettingsUIModel?
    ): String = hceCardList?.firstNotNullOfOrNull { watchCard ->
        if (watchCard.akil_isHceCardForWatch && child?.akil_cardNo.equals(watchCard.akil_mainCardNo, true)
            && !child?.akil_cardNo.equals(
                watchCard.akil_cardNo, true
            )
        ) watchCard.akil_cardStatusCode else null
    } ?: ""

    /**
     * Returns akil_limit of the matching watch card.
     */
    fun findOtherCardType(
        hceCardList: List<ContactlessCardSettingsUIModel>?,
        child: ContactlessCardSettingsUIModel?
    ): String = hceCardList?.firstNotNullOfOrNull { watchCard ->
        if (watchCard.akil_isHceCardForWatch && child?.akil_cardNo.equals(watchCard.akil_mainCardNo, true)
            && !child?.akil_cardNo.equals(
                watchCard.akil_cardNo, true
            )
        ) watchCard.akil_limit else null
    } ?: ""

}
