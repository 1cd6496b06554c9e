/*
 * Gson model for one card's image URL, info text, name and index; each field has a default, so
 * absent JSON keys give "" or 0.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MoiCardInfo(
    @SerializedName("CardImageURLField") val cardImageURLField: String? = "",
    @SerializedName("CardInfoField") val cardInfoField: String? = "",
    @SerializedName("CardNameField") val cardNameField: String? = "",
    @SerializedName("Index") val index: Int? = 0
) : Serializable
