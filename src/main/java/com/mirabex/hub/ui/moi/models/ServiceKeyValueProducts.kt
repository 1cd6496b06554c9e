/*
 * Holds one Gson-mapped key/value option with selection and visibility flags; headerValue has no
 * SerializedName, so Gson uses its field name.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServiceKeyValueProducts(
    @SerializedName("Key") val key: String? = "",
    @SerializedName("Value") val value: String? = "",
    val headerValue: String? = "",
    @SerializedName("IsSelected") var isSelected: Boolean,
    var isShow: Boolean
): Serializable
