/*
 * Gives the cash advance installment screen a card number and token as non-null strings, using an
 * empty string when either the card or the field is null.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

class CashAdvanceInstallmentDeeplinkNavigationModel(
    val cardObj: CreditCardObj?
) : CashAdvanceInstallmentActivity.CardDetailNavigationDependencyProvider {

    override fun getCardNumber(): String =
        cardObj?.akil_cardNo ?: ""

    override fun getCardToken(): String =
        cardObj?.akil_cardToken ?: ""
}
