package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.fastCardOperations.cash_advance.CashAdvanceMainActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * When a flag is null it reads as false through orFalse(). Card-derived values stay null when
 * cardObj is null.
 */
class CashAdvanceDeeplinkNavigationModel(
    val cardObj: CreditCardObj?,
    val displayEk97: Boolean?,
    val displayYBandEk2: Boolean?,
    val ybApprove: Boolean?
) : CashAdvanceMainActivity.CardDetailNavigationDependencyProvider {

    override val cardLimit: String?
        get() = cardObj?.akil_availableLimit

    override val cardNo: String?
        get() = cardObj?.akil_cardNo

    override val cardToken: String?
        get() = cardObj?.akil_cardToken

    override val closedCardLimit: String?
        get() = cardObj?.akil_ClosedCardTnaLimit

    override val isDisplayEk97: Boolean
        get() = displayEk97.orFalse()

    override val isDisplayYBandEk2: Boolean
        get() = displayYBandEk2.orFalse()

    override val isYbApprove: Boolean
        get() = ybApprove.orFalse()

    /**
     * Fixed at true for every instance, whatever card or flags are given.
     */
    override val isComingInCard: Boolean
        get() = true
}
