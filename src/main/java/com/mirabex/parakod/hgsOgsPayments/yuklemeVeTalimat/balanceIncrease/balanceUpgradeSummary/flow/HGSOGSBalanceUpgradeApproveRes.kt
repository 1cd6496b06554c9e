package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Filled by fromJson, so property names must equal the response's JSON keys.
 */
class HGSOGSBalanceUpgradeApproveRes(
    val Balance: Double,
    val TransactionRefId: String,
    val TransactionDateTime: String,
    val UsedFromOverdraft: Double
) : BaseResponseObj()
