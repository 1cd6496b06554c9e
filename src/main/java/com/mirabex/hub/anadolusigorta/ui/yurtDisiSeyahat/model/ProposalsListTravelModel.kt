/*
 * Holds one travel proposal: its cover list plus premium, date, number and title values, all kept
 * as text.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel
import java.util.ArrayList

/**
 * Every field is nullable; defaults give empty text for omitted constructor arguments, but
 * coverIVOList has none and must be passed.
 */
data class ProposalsListTravelModel(
    @SerializedName("CoverIVOList") val coverIVOList: ArrayList<CoverIVOListTravelModel>?,
    @SerializedName("GrossPremiumTl") val grossPremiumTl: String? = "",
    @SerializedName("GrossPremiumEuro") val grossPremiumEuro: String? = "",
    @SerializedName("PolicyEndDate") val policyEndDate: String? = "",
    @SerializedName("ProposalNumber") val proposalNumber: String? = "",
    @SerializedName("PolicyStartDate") val policyStartDate: String? = "",
    @SerializedName("RevisionNumber") val revisionNumber: String? = "",
    @SerializedName("Title") val title: String? = ""
) : BaseModel()
