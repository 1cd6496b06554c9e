/*
 * Gson-mapped airport entry: the JSON keys "Description" and "External_Code" fill nullable strings
 * that default to empty.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class AirportListModel(
    @SerializedName("Description") val description: String? = "",
    @SerializedName("External_Code") val external_Code: String? = ""
) : BaseResponse()
