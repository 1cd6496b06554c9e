/*
 * Supplies a card, return type and request code through PHCardPaymentRefundDependencyProvider; the
 * request code falls back to 0 when omitted.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.facelift.deeplink.PHCardPaymentRefundDependencyProvider
import com.mirabex.parakod.walletObjects.CreditCardObj

data class BankStatementCancellationNavigationModel(
    override val cardObj: CreditCardObj?,
    override val returnType: String,
    override val requestCode: Int = 0
) : PHCardPaymentRefundDependencyProvider
