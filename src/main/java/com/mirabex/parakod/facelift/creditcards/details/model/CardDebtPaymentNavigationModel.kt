/*
 * Feeds KrediKartBorcOdeActivity its card, currency code and request code through its
 * NavigationDependencyProvider.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.cardDebtPayment.KrediKartBorcOdeActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

class CardDebtPaymentNavigationModel(
    val cardObj: CreditCardObj?,
    val currency: String?,
    private val reqCode: Int = 100
) : KrediKartBorcOdeActivity.NavigationDependencyProvider {
    override fun cardObj(): CreditCardObj? = cardObj

    override fun getCurrencyCode(): String? = currency

    /**
     * Returns 100 unless the caller passes another request code.
     */
    override fun requestCode(): Int = reqCode
}
