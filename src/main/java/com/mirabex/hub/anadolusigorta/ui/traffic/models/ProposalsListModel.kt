package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * A traffic insurance offer: its covers, gross premium, no-claims discount rate and policy dates.
 */
class ProposalsListModel(
    @SerializedName("CoverIVOList") val coverIVOList: ArrayList<CoverIVOListModel>? = null,
    @SerializedName("GrossPremium") val grossPremium: String? = "",
    @SerializedName("DiscountRate") val discountRate: Int? = 0,
    @SerializedName("PolicyStartDate") val startDate: String? = "",
    @SerializedName("PolicyEndDate") val endDate: String? = "",
    @SerializedName("ProposalNumber") val proposalNumber: String? = "",
    @SerializedName("RevisionNumber") val revisionNumber: String? = "",
) : BaseResponse()
