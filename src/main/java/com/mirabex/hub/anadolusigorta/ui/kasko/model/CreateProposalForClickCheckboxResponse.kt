/*
 * Response to the checkbox proposal request, giving merchant number, section code and a proposals
 * list, all three declared non-null.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CreateProposalForClickCheckboxResponse(
   @SerializedName("MerchantNumber") val merchantNumber: String,
   @SerializedName("SectionCode") val sectionCode: String,
   @SerializedName("Proposals") val proposals: ArrayList<ProposalsKaskoCheckModel>
): BaseResponse()
