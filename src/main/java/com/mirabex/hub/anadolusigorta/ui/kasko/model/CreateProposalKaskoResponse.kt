/*
 * Response listing kasko proposals with merchant number, section code and an information text URL;
 * these strings are nullable and default to empty only through the Kotlin constructor.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CreateProposalKaskoResponse(
    @SerializedName("Proposals") val proposals: ArrayList<ProposalsListKaskoModel>,
    @SerializedName("MerchantNumber") val merchantNumber: String? = "",
    @SerializedName("SectionCode") val sectionCode: String? = "",
    @SerializedName("InformationTextUrl") val informationTextUrl: String? = ""
) : BaseResponse()
