package com.mirabex.parakod.facelift.deeplink

import com.mirabex.parakod.walletObjects.CreditCardObj

/** What a statement postponement/installment cancellation (payment hub refund) is opened with. */
interface PHCardPaymentRefundDependencyProvider {
    val cardObj: CreditCardObj?
    val returnType: String
    val requestCode: Int
}
