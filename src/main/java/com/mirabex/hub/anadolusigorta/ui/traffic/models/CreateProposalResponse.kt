package com.mirabex.hub.anadolusigorta.ui.traffic.models

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Proposals is required. The string fields default to "" but can still hold null.
 */
class CreateProposalResponse(
    val Proposals: ArrayList<ProposalsListModel>,
    val MerchantNumber: String? = "",
    val SectionCode: String? = "",
    val InformationTextUrl: String? = ""
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateProposalResponse) return false
        if (Proposals != other.Proposals) return false
        if (MerchantNumber != other.MerchantNumber) return false
        if (SectionCode != other.SectionCode) return false
        if (InformationTextUrl != other.InformationTextUrl) return false
        return true
    }

    /**
     * A null string adds 0, and "" also hashes to 0. Null and empty give the same hash, while
     * equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = Proposals.hashCode()
        result = 31 * result + (MerchantNumber?.hashCode() ?: 0)
        result = 31 * result + (SectionCode?.hashCode() ?: 0)
        result = 31 * result + (InformationTextUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateProposalResponse(Proposals=$Proposals, MerchantNumber=$MerchantNumber, SectionCode=$SectionCode, InformationTextUrl=$InformationTextUrl)"
    }
}
