package com.mirabex.parakod.maxiPara.provider

import com.mirabex.parakod.walletObjects.CreditCardObj

/** What the prepaid (MaxiPara) card screens need from the card they are opened for. */
interface PrepaidCardOperationNavigationDependencyProvider {
    val cardObj: CreditCardObj?

    fun getAkilCardToken(): String?
}
