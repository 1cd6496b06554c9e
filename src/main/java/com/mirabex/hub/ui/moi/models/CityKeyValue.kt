package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A city (or district) of the onboarding address forms: its code and name.
 */
data class CityKeyValue(
    @SerializedName("Key") val key: String? = "",
    @SerializedName("Value") val value: String? = "",
) : Serializable
