package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Only Proposals is required. The three text fields default to empty, yet their types still allow
 * null.
 */
data class CreateProposalGCResponse(
    val Proposals: ArrayList<ProposalsGCListModel>,
    val MerchantNumber: String? = "",
    val SectionCode: String? = "",
    val InformationTextUrl: String? = ""
) : BaseResponse() {
}
