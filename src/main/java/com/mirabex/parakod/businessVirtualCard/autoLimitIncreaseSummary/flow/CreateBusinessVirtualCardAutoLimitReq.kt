/*
 * Request body for the instruction. Gson keeps field names as written, so these capitalized
 * property names become the JSON keys.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.flow

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CreateBusinessVirtualCardAutoLimitReq(
    val AkilMainCardToken: String,
    val AkilCardToken: String,
    val TransferredLimitTime: Int,
    val RenewalPeriod: Int,
    var InstructionDate: String,
    val TransferredLimitAmount: Double
) : BaseRequestObj()
