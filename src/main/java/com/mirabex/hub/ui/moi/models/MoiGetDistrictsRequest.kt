/*
 * Sends one CityId, and Gson's default output drops the key when the id is null.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class MoiGetDistrictsRequest(
    private @SerializedName("CityId") val cityId: Int?
) : BaseRequest()
