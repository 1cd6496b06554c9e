package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseModel
import java.util.ArrayList

/**
 * Only CoverIVOList has no default and must be passed; the text fields default to empty but still
 * accept null.
 */
data class ProposalsListTravelModel(
    val CoverIVOList: ArrayList<CoverIVOListTravelModel>?,
    val GrossPremiumTl: String? = "",
    val GrossPremiumEuro: String? = "",
    val PolicyEndDate: String? = "",
    val ProposalNumber: String? = "",
    val PolicyStartDate: String? = "",
    val RevisionNumber: String? = "",
    val Title: String? = ""
) : BaseModel()
