/*
 * Holds the balance-load reply as parsed by the approve flow. Gson reads TransactionRefId and
 * TransactionDateTime into camel-case properties, while Balance and UsedFromOverdraft match their
 * JSON keys directly.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

class HGSOGSBalanceUpgradeApproveRes(
    val Balance: Double,
    @SerializedName("TransactionRefId") val transactionRefId: String,
    @SerializedName("TransactionDateTime") val transactionDateTime: String,
    val UsedFromOverdraft: Double
) : BaseResponseObj()
