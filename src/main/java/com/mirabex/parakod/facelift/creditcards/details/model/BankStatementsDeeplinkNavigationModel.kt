/*
 * Hands FaceliftBankStatementActivity its card, currency code and transaction type through its
 * NavigationDependencyProvider, each getter returning the constructor value unchanged.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.cardtransactions.TransactionsActivityType
import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftBankStatementActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

class BankStatementsDeeplinkNavigationModel(
    val cardObj: CreditCardObj?,
    val currency: String?,
    val transactionsActivityType: TransactionsActivityType = TransactionsActivityType.DEFAULT
) : FaceliftBankStatementActivity.NavigationDependencyProvider {
    override fun getCard(): CreditCardObj? = cardObj

    override fun getCurrencyCode(): String? = currency

    /**
     * Falls back to TransactionsActivityType.DEFAULT when no type is passed, so it never returns
     * null.
     */
    override fun getTransactionType(): TransactionsActivityType = transactionsActivityType
}
