package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Fields default to empty strings but stay nullable, so readers must null-check.
 */
data class AirportListModel(
    val Description: String? = "",
    val External_Code: String? = ""
) : BaseResponse()
