package com.mirabex.parakod.trafficPenalty.data

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

/**
 * NoDebt defaults to true and Debts to empty, so an empty payload means no debt.
 */
data class DebtInquiryResponse(
    var Debts:ArrayList<TpcDebt> = arrayListOf(),
    var ContractLink:String = "",
    var NoDebt: Boolean = true,
    var NoDebtMessage: String = "",
):BaseResponseObj(),Serializable
