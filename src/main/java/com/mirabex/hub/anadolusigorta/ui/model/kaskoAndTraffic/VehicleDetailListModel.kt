/*
 * One list entry pairing a value with its external code, both defaulting to empty strings.
 */
package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class VehicleDetailListModel(
    @SerializedName("Value") val value: String? = "",
    @SerializedName("ValueExtCode") val valueExtCode: String? = ""
):BaseModel()
