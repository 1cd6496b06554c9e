package com.mirabex.parakod.facelift.deeplink

import com.mirabex.parakod.walletObjects.CreditCardObj

/** What a debt payment or cash advance cancellation (payment hub) is opened with. */
interface PHDebtPaymentCancelDependencyProvider {
    val cardObj: CreditCardObj?
    val requestCode: Int
}
