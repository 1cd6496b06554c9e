/*
 * Serializable group of ServiceKeyValue entries under a title and key.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All three properties are private, so other code can't read them directly, though Gson still
 * fills them by reflection.
 */
data class ServiceCategory(
    private @SerializedName("Title") val title: String? = "",
    private @SerializedName("Key") val key: String? = "",
    private @SerializedName("Value") var value: ArrayList<ServiceKeyValue>,
) : Serializable
