package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * A comprehensive car insurance offer: its covers, amount and policy dates.
 */
class ProposalsListKaskoModel(
    @SerializedName("CoverIVOList") val coverIVOList: ArrayList<CoverIVOListKaskoModel>? = null,
    @SerializedName("GrossPremium") val amount: String? = "",
    @SerializedName("PolicyStartDate") val startDate: String? = "",
    @SerializedName("PolicyEndDate") val endDate: String? = "",
    @SerializedName("Title") val title: String? = "",
    @SerializedName("DiscountRate") val discountRate: Int? = 0,
    @SerializedName("Premium") var premium: String? = "",
    @SerializedName("Tax") var tax: String? = "",
    @SerializedName("Total") var total: String? = "",
    @SerializedName("ProposalNumber") val proposalNumber: String? = "",
    @SerializedName("RevisionNumber") val revisionNumber: String? = "",
) : BaseResponse()
