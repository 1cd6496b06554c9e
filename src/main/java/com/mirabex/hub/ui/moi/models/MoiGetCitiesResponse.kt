/*
 * Response carrying the "Cities" list of CityKeyValue entries on top of BaseResponseMaximum.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiGetCitiesResponse(
    @SerializedName("Cities") val cities: ArrayList<CityKeyValue>
) : BaseResponseMaximum()
