package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A code and its text, as the onboarding service sends its choices (incomes, titles, jobs...).
 */
data class KeyValue(
    @SerializedName("Key") val key: String? = "",
    @SerializedName("Value") val value: String? = "",
) : Serializable
