/*
 * Groups three Amount values for one payment choice: base amount, fee amount and total.
 */
package com.mirabex.hub.ui.ulasimkart

import com.mirabex.hub.model.Amount
import java.io.Serializable

data class PaymentOption(val Amount: Amount, val FeeAmount: Amount, val TotalAmount: Amount): Serializable
