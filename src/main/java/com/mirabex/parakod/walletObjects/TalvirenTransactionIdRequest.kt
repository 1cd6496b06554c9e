/*
 * Transaction id request; hasNfc stays false unless true is passed.
 */
package com.mirabex.parakod.walletObjects

data class TalvirenTransactionIdRequest(
    val hasNfc: Boolean = false
)
