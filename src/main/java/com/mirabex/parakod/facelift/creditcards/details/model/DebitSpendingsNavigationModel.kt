/*
 * Gives the debit transactions screen its card and title resource through the
 * NavigationDependencyProvider interface, returning the constructor values unchanged; the title
 * defaults to the debit card transactions string.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftDebitTransactionActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

data class DebitSpendingsNavigationModel(
    val cardObj: CreditCardObj?,
    val titleResId: Int = R.string.transactions_debit_card_transactions
) : FaceliftDebitTransactionActivity.NavigationDependencyProvider {

    override fun getCreditCard(): CreditCardObj? =
        cardObj

    override fun getTitleRes(): Int =
        titleResId

}
