package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Proposals has no default; the other three fields default to empty strings but stay nullable.
 */
data class CreateProposalForTravelResponse(
    val Proposals: ArrayList<ProposalsListTravelModel>,
    val MerchantNumber: String? = "",
    val SectionCode: String? = "",
    val InformationTextUrl: String? = ""
) : BaseResponse()
