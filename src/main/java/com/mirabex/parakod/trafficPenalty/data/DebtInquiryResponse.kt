/*
 * Debt inquiry reply as parsed by Gson.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

/**
 * If the fields are absent, the defaults give no debts and noDebt true, so a missing list reads as
 * "no debt".
 */
data class DebtInquiryResponse(
    @SerializedName("Debts") var debts:ArrayList<TpcDebt> = arrayListOf(),
    @SerializedName("ContractLink") var contractLink:String = "",
    @SerializedName("NoDebt") var noDebt: Boolean = true,
    @SerializedName("NoDebtMessage") var noDebtMessage: String = "",
):BaseResponseObj(),Serializable
