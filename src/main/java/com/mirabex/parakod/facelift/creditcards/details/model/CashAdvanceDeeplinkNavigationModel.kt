/*
 * Gives the cash advance screen the limit, number, token and closed-card limit of a nullable card,
 * plus three nullable display flags. The card getters return null when cardObj is null, and the
 * flag getters pass their values through orFalse.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.fastCardOperations.cash_advance.CashAdvanceMainActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

class CashAdvanceDeeplinkNavigationModel(
    val cardObj: CreditCardObj?,
    val displayEk97: Boolean?,
    val displayYBandEk2: Boolean?,
    val ybApprove: Boolean?
) : CashAdvanceMainActivity.CardDetailNavigationDependencyProvider {

    override fun getCardLimit(): String? =
        cardObj?.akil_availableLimit

    override fun getCardNo(): String? =
        cardObj?.akil_cardNo

    override fun getCardToken(): String? =
        cardObj?.akil_cardToken

    override fun getClosedCardLimit(): String? =
        cardObj?.akil_ClosedCardTnaLimit

    override fun isDisplayEk97(): Boolean =
        displayEk97.orFalse()

    override fun isDisplayYBandEk2(): Boolean =
        displayYBandEk2.orFalse()

    override fun isYbApprove(): Boolean =
        ybApprove.orFalse()

    /**
     * Fixed at true for every instance, whatever the card or flags hold.
     */
    override fun isComingInCard(): Boolean =
        true
}
