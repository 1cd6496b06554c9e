package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A city of the donation address form: its code and name.
 */
data class CityObj(
    @SerializedName("Code") val code: String,
    @SerializedName("Name") val name: String,
) : Serializable
