package com.mirabex.parakod.taxPayment.steps.step1

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Gson skips Kotlin null checks, so Debts is null if the key is absent.
 */
data class GetCalculateDebtRes(
    val Debts: ArrayList<DebtLineItem>
) : BaseResponseObj()
