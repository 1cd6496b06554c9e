/*
 * Request for the fourth step, sending the chosen address with its type, city, district and zip
 * code, plus the branch-direction flag.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * cityId and districtId have no default, so every caller must pass them, though null is allowed.
 */
data class MoiStep4Request(
    @SerializedName("AddressTypeId") var addressTypeId: String? = "",
    @SerializedName("AddressText") var addressText: String? = "",
    @SerializedName("CityId") var cityId: Int?,
    @SerializedName("DistrictId") var districtId: Int?,
    @SerializedName("ZipCode") var zipCode: String? = "",
    @SerializedName("IsDirectedBranch") var isDirectedBranch: Boolean? = false,
    ) : BaseRequest()
