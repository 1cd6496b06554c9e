/*
 * Holds the balance-load request body, which the approve flow turns into JSON with Gson.
 * gadgetType is written under the key GadgetType, and every other property uses its own name as
 * the key. LoadType defaults to 2 and UseOverdraft to false.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

class HGSOGSBalanceUpgradeApproveReq(
    @SerializedName("GadgetType") val gadgetType: Int,
    val GadgetId: String,
    val Amount: Double,
    val LoadType: Int = 2,
    val InstructionType: Int,
    val AchAccountBranchNo: Int,
    val AchAccountNo: Int,
    val CardToken: String,
    val UseOverdraft: Boolean = false
) : BaseRequestObj()
