/*
 * Response to the proposal request. It carries a non-null list of proposals plus a merchant
 * number, a section code and an information text URL.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CreateProposalForTravelResponse(
    @SerializedName("Proposals") val proposals: ArrayList<ProposalsListTravelModel>,
    @SerializedName("MerchantNumber") val merchantNumber: String? = "",
    @SerializedName("SectionCode") val sectionCode: String? = "",
    @SerializedName("InformationTextUrl") val informationTextUrl: String? = ""
) : BaseResponse()
