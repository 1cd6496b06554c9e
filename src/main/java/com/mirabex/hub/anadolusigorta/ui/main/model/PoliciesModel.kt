/*
 * One element of the "Policies" array. Every field, dates included, is a nullable string that is
 * never parsed here, so callers must handle null despite the empty-string defaults.
 */
package com.mirabex.hub.anadolusigorta.ui.main.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class PoliciesModel(
    @SerializedName("EndDate") val endDate: String?="",
    @SerializedName("Name") val name: String?="",
    @SerializedName("PolicyNumber") val policyNumber: String?="",
    @SerializedName("StartDate") val startDate: String?="",
    @SerializedName("FlightNumber") val flightNumber: String? = "",
    val Variant: String? = ""
) : BaseResponse()
