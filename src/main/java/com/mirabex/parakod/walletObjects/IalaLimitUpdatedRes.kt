/*
 * Response of string fields for commission, totals, message and masked cardholder name; extends
 * BaseResponseObj.
 */
package com.mirabex.parakod.walletObjects

data class IalaLimitUpdatedRes(
    val commissionAmount: String,
    val commissionAmountStr: String,
    val cashAdvanceCommissionAmountStr: String,
    val maskedCardHolderName: String,
    val totalAmountStr: String,
    val commissionMessage: String
) : BaseResponseObj()
