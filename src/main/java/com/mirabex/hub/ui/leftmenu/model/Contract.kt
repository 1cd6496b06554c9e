package com.mirabex.hub.ui.leftmenu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One agreement or form of GetContracts. Serializable because the PDF screen receives it as an
 * intent extra.
 */
class Contract : Serializable {
    @SerializedName("Id", alternate = ["id"]) var id: String? = null
    @SerializedName("Name", alternate = ["name"]) var name: String? = null
    @SerializedName("IsApproved", alternate = ["isApproved"]) var isApproved: Boolean = false
}
