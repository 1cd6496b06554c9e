/*
 * Response carrying the "Districts" list, typed with the same CityKeyValue entries as the city
 * response.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiGetDistrictsResponse (
    @SerializedName("Districts") val districts: ArrayList<CityKeyValue>
) : BaseResponseMaximum()
