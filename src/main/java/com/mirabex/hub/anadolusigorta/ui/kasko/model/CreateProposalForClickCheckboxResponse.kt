package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Unlike CreateProposalKaskoResponse, MerchantNumber and SectionCode are non-null here and have no
 * defaults.
 */
data class CreateProposalForClickCheckboxResponse(
   val MerchantNumber: String,
   val SectionCode: String,
   val Proposals: ArrayList<ProposalsKaskoCheckModel>
): BaseResponse()
