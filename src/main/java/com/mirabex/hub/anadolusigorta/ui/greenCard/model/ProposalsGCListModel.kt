package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Proposal data for a green card quote. Every field except CoverIVOList has a default, so callers
 * may leave those out when building one.
 */
data class ProposalsGCListModel(
    val CoverIVOList:ArrayList<CoverIVOListGCModel>?,
    val GrossPremium:String? = "",
    val NetPremium:Double? = 0.0,
    val PercentageOfSurcharge:Int? = 0,
    val PolicyEndDate:String? = "",
    val ProposalNumber:String? = "",
    val PolicyStartDate:String? = "",
    val RevisionNumber:String? = "",

    ):BaseResponse()
