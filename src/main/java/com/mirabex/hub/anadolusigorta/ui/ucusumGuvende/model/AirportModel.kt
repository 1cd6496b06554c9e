package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * List is null, not empty, when absent; dates default to empty strings.
 */
data class AirportModel (
    val LastDate: String = "",
    val LastDateString: String = "",
    val List: ArrayList<AirportListModel>? = null,
    val StartDate: String = "",
    val StartDateString: String = ""
) : BaseResponse()
