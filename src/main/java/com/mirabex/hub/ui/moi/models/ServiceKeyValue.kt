/*
 * Serializable key-value pair for a single service, with a selection flag.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isSelected is private and has no default, so it must be given at construction and can't be read
 * from outside.
 */
data class ServiceKeyValue(
    @SerializedName("Key") val key: String? = "",
    @SerializedName("Value") val value: String? = "",
    private @SerializedName("IsSelected") var isSelected: Boolean,
) : Serializable
