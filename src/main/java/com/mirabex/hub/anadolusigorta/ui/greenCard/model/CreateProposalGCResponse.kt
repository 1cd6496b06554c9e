/*
 * Response to a proposal request: the proposals plus merchant number, section code and information
 * text URL, which default to empty strings.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CreateProposalGCResponse(
    @SerializedName("Proposals") val proposals: ArrayList<ProposalsGCListModel>,
    @SerializedName("MerchantNumber") val merchantNumber: String? = "",
    @SerializedName("SectionCode") val sectionCode: String? = "",
    @SerializedName("InformationTextUrl") val informationTextUrl: String? = ""
) : BaseResponse() {
}
