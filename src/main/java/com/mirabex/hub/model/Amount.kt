package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An amount as the hub's backend sends it: its value and the text to show for it.
 */
data class Amount(
    @SerializedName("Value") val value: Double = 0.0,
    @SerializedName("Text") val text: String? = null,
) : Serializable
