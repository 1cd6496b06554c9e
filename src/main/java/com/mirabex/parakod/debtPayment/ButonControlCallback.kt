package com.mirabex.parakod.debtPayment

/**
 * Callback that delivers whether an amount is chosen, the amount, and the chosen payment type code.
 */
interface ButonControlCallback {
    fun onResult(isAmount: Boolean, amount: String, code: String)
}
