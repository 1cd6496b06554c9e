/*
 * Response of debt calculation; its Debts array becomes a list of DebtLineItem entries.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetCalculateDebtRes(
    @SerializedName("Debts") val debts: ArrayList<DebtLineItem>
) : BaseResponseObj()
