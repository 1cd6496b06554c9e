/*
 * Holds one document number and whether its row is selected.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.data

import java.io.Serializable

data class PaymentPlanDocumentNumber(val value: String, var isSelected: Boolean = false) : Serializable
