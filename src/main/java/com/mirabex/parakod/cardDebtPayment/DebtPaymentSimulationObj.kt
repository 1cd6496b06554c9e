/*
 * One serializable key/value row of a payment simulation, shown as a header and description.
 */
package com.mirabex.parakod.cardDebtPayment

import java.io.Serializable

data class DebtPaymentSimulationObj(
		private val Key: String,
		private val Value: String
) : Serializable {

	fun getKey(): String {
		return Key
	}

	fun getValue(): String {
		return Value
	}
}
