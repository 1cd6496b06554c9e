/*
 * Gson-mapped green card proposal extending BaseResponse, holding covers, premiums, surcharge
 * percentage, policy dates, proposal and revision numbers; NetPremium and PercentageOfSurcharge
 * lack @SerializedName, so their Kotlin names are their JSON keys.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class ProposalsGCListModel(
    @SerializedName("CoverIVOList") val coverIVOList:ArrayList<CoverIVOListGCModel>?,
    @SerializedName("GrossPremium") val grossPremium:String? = "",
    val NetPremium:Double? = 0.0,
    val PercentageOfSurcharge:Int? = 0,
    @SerializedName("PolicyEndDate") val policyEndDate:String? = "",
    @SerializedName("ProposalNumber") val proposalNumber:String? = "",
    @SerializedName("PolicyStartDate") val policyStartDate:String? = "",
    @SerializedName("RevisionNumber") val revisionNumber:String? = "",

    ):BaseResponse()
