/*
 * Request for towns, sending the given city code as CityCode.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class TownRequest(
    @SerializedName("CityCode") val cityCode: String
) : BaseRequest()
