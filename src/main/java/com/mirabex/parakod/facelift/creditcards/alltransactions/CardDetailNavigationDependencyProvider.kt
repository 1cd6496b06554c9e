package com.mirabex.parakod.facelift.creditcards.alltransactions

import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * What the transactions menu needs from the card detail it is opened from: the card and its
 * flags, which the menu's own deep links take along.
 */
interface CardDetailNavigationDependencyProvider {
    val cardObj: CreditCardObj?
    val displayEk97: Boolean
    val displayYBandEk2: Boolean
    val ybApprove: Boolean
}
