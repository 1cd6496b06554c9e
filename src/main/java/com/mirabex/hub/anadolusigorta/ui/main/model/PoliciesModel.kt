package com.mirabex.hub.anadolusigorta.ui.main.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Defaults give empty strings, but explicit nulls are allowed, so check both.
 */
data class PoliciesModel(
    val EndDate: String?="",
    val Name: String?="",
    val PolicyNumber: String?="",
    val StartDate: String?="",
    val FlightNumber: String? = "",
    val Variant: String? = ""
) : BaseResponse()
