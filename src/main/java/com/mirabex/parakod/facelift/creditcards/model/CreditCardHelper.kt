/*
 * Stateless helpers over CreditCardObj: one uppercases a card's type, two search a list for the
 * isAkil_isHceCard card whose main card number equals a given card's number, and one derives a
 * horizontal offset from screen and card widths.
 */
package com.mirabex.parakod.facelift.creditcards.model

import android.content.Context

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CreditCardObj

import java.util.Locale

object CreditCardHelper {

    /**
     * Returns null when newCardType is null. Uppercasing uses the device locale, so under Turkish
     * "visa" becomes "VİSA".
     */
    fun getUpperCaseCardType(creditCardObj: CreditCardObj): String? =
        creditCardObj.newCardType?.uppercase(Locale.getDefault())

    fun findDigitalCardId(itemModel: CreditCardObj, cards: List<CreditCardObj>): String {
        // Card numbers compare case-insensitively, and the first match wins. Requiring a different
        // card number keeps a card from matching itself.
        val hceCard = cards.firstOrNull {
            it.isAkil_isHceCard &&
                    itemModel.akil_cardNo.equals(it.akil_mainCardNo, true) &&
                    !itemModel.akil_cardNo.equals(it.akil_cardNo, true)
        }
        // An empty string, not null, signals no match.
        return if (hceCard != null) hceCard.akil_digitalCardId else ""
    }

    /**
     * Applies the same match as findDigitalCardId, but returns the card itself, or null for null
     * input or no match.
     */
    fun findMatchingHceCard(cardObj: CreditCardObj?, cards: List<CreditCardObj>): CreditCardObj? {
        if (cardObj == null) return null

        for (i in cards.indices) {
            val creditCardObj = cards[i]
            if (cardObj.akil_cardNo.equals(creditCardObj.akil_mainCardNo, true) && creditCardObj.isAkil_isHceCard && !cardObj.akil_cardNo.equals(
                    creditCardObj.akil_cardNo, true
                )
            ) {
                return creditCardObj
            }
        }
        return null
    }

    fun getCardOffset(context: Context): Int {
        val displayMetrics = Utility.getDisplayMetrics3(context)
        val cardWidth = ResourceHelperImpl.getDimensionPixelSize(R.dimen.card_item_width)
        // Always negative when cards fit. For example, a width of 1080 px, a 900 px card and
        // margins of 36 and 21 px give -(1080-900-36-21) = -123.
        return -(displayMetrics.widthPixels - cardWidth - ResourceHelperImpl.getDimensionPixelSize(R.dimen.margin_12dp) - ResourceHelperImpl.getDimensionPixelSize(R.dimen.margin_7dp))
    }
}
