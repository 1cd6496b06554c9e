/*
 * Without @SerializedName, Gson reads the list from a JSON key named lCity.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CityResponse(
    val lCity: ArrayList<CitysModel>
) : BaseResponse()
