/*
 * Product entry with Gson-mapped Id and Name; isSelected, the only mutable field, starts false
 * and, lacking @SerializedName, maps by its field name.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MoiProductsDataModel(
    private @SerializedName("Id") val id: Int?,
    private @SerializedName("Name") val name: String? = "",
    var isSelected: Boolean = false
) : Serializable
