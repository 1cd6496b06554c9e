/*
 * Sub-period number and id, compared by value through data class equals.
 */
package com.mirabex.parakod.checkoutStamp.selection

import java.io.Serializable

data class TaxPaymentPeriodObj(
        private val number: String,
        private val paymentPeriodId: String
) : Serializable
