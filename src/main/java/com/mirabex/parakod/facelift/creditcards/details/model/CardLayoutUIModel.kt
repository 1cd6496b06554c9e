/*
 * Display model for a card's amounts, filled by its secondary constructors either from a
 * CardLayoutModel plus a separately passed limit or from a CreditCardObj.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.walletObjects.CreditCardObj

data class CardLayoutUIModel(
    val limitAmount: String?,
    val balanceAmount: String?,
    val remainingStatementAmount: String?,
    val additionalAccountBalance: String? = null,
    val additionalAccountLimit: String? = null,
    val cycleToDateAmount: String? = null
) {
    /**
     * With a null cardLayoutModel, only limitAmount is set and every other amount becomes null.
     */
    constructor(cardLayoutModel: CardLayoutModel?, limitAmount: String?):
            this(
                limitAmount = limitAmount,
                balanceAmount = cardLayoutModel?.balanceAmount,
                remainingStatementAmount = cardLayoutModel?.remainingStatementAmount,
                additionalAccountBalance = cardLayoutModel?.additionalAccountBalance,
                additionalAccountLimit = cardLayoutModel?.additionalAccountLimit,
                cycleToDateAmount = cardLayoutModel?.cycleToDateAmount
            )

    /**
     * The available limit fills limitAmount, while the additional-account and cycle-to-date
     * amounts keep their null defaults.
     */
    constructor(cardObj: CreditCardObj?):
            this(
                limitAmount = cardObj?.akil_availableLimitStr,
                balanceAmount = cardObj?.akil_balanceAmountStr,
                remainingStatementAmount = cardObj?.akil_remainingStmtAmountStr
            )
}
