/*
 * Maps a proposal response from JSON: the list of proposals plus three optional strings that
 * default to empty. equals, hashCode and toString cover all four fields.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

class CreateProposalResponse(
    @SerializedName("Proposals") val proposals: ArrayList<ProposalsListModel>,
    @SerializedName("MerchantNumber") val merchantNumber: String? = "",
    @SerializedName("SectionCode") val sectionCode: String? = "",
    @SerializedName("InformationTextUrl") val informationTextUrl: String? = ""
) : BaseResponse() {
    /**
     * A null string and an empty string count as different values here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateProposalResponse) return false
        if (proposals != other.proposals) return false
        if (merchantNumber != other.merchantNumber) return false
        if (sectionCode != other.sectionCode) return false
        if (informationTextUrl != other.informationTextUrl) return false
        return true
    }

    /**
     * Null and empty strings both add 0, since an empty string hashes to 0; they stay unequal
     * under equals, which the hash contract allows.
     */
    override fun hashCode(): Int {
        var result = proposals.hashCode()
        result = 31 * result + (merchantNumber?.hashCode() ?: 0)
        result = 31 * result + (sectionCode?.hashCode() ?: 0)
        result = 31 * result + (informationTextUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateProposalResponse(Proposals=$proposals, MerchantNumber=$merchantNumber, SectionCode=$sectionCode, InformationTextUrl=$informationTextUrl)"
    }
}
