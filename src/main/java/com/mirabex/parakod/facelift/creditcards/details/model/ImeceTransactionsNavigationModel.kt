/*
 * Hands TransactionsImeceFaizActivity its navigation dependencies: the card as given, possibly
 * null, and a request code.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.R
import com.mirabex.parakod.cardtransactions.TransactionsImeceFaizActivity
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * When reqCode is omitted, its default is read from an integer resource through ResourceHelperImpl
 * at each construction.
 */
data class ImeceTransactionsNavigationModel(
    private val cardObj: CreditCardObj?,
    private val reqCode: Int = ResourceHelperImpl.getInteger(R.integer.IMECE_TRANSACTIONS_REQUEST_CODE)
) : TransactionsImeceFaizActivity.NavigationDependencyProvider {
    override fun getCardObj(): CreditCardObj? = cardObj

    override fun getRequestCode(): Int = reqCode
}
