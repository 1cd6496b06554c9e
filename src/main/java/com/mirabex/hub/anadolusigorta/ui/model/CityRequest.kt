/*
 * Request body whose Code is "90" whenever the caller passes no value.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class CityRequest(
    @SerializedName("Code") val code: String = "90"
) : BaseRequest()
