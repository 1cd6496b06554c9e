/*
 * Asks for branches by city and district name.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Every field is nullable, defaulting to an empty string or false.
 */
data class MoiGetBranchesRequest(
    @SerializedName("CityName") val cityName: String? = "",
    @SerializedName("DistrictName") val districtName: String? = "",
    @SerializedName("IsDifferentBranch") val isDifferentBranch: Boolean? = false
):BaseRequest()
