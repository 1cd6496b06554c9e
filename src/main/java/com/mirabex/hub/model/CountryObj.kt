package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A country of the donation address form: its code (e.g. "TR") and name.
 */
data class CountryObj(
    @SerializedName("Code") val code: String,
    @SerializedName("Name") val name: String,
) : Serializable
