/*
 * Gson-mapped airport response: start and last dates, each given in two fields, plus an optional
 * list of AirportListModel entries, which defaults to null.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class AirportModel (
    @SerializedName("LastDate") val lastDate: String = "",
    @SerializedName("LastDateString") val lastDateString: String = "",
    @SerializedName("List") val list: ArrayList<AirportListModel>? = null,
    @SerializedName("StartDate") val startDate: String = "",
    @SerializedName("StartDateString") val startDateString: String = ""
) : BaseResponse()
