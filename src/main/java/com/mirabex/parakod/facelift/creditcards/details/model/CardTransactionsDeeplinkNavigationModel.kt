/*
 * Describes which card's transactions to open. type defaults to "DEFAULT", and currencyCode
 * defaults to the card's own currency, read once at construction, so it is null when card is null.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftCardTransactionsActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

data class CardTransactionsDeeplinkNavigationModel(
    override val card: CreditCardObj?,
    override val type: String = "DEFAULT",
    override val currencyCode: String? = card?.akil_currencyCode
) : FaceliftCardTransactionsActivity.NavigationDependencyProvider
