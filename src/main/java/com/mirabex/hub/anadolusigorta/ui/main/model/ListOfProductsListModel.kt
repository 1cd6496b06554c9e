/*
 * One element of the "Products" array. Every parameter has a default, so Kotlin emits a
 * no-argument constructor and JSON keys that are absent keep these defaults.
 */
package com.mirabex.hub.anadolusigorta.ui.main.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class ListOfProductsListModel(
    @SerializedName("Description") val description: String ="",
    @SerializedName("Id") val id: Int =0,
    @SerializedName("ImageUrl") val imageUrl: String ="",
    @SerializedName("Name") val name: String ="",
    val App_Ver: String ="",
    @SerializedName("Is_Active") val is_Active: String ="",
    @SerializedName("Navigation_Id") val navigation_Id: Int =0
) : BaseResponse()
