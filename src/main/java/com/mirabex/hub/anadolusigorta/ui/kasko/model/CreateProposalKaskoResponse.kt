package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * The three strings are nullable and default to empty; Proposals is required.
 */
data class CreateProposalKaskoResponse(
    val Proposals: ArrayList<ProposalsListKaskoModel>,
    val MerchantNumber: String? = "",
    val SectionCode: String? = "",
    val InformationTextUrl: String? = ""
) : BaseResponse()
