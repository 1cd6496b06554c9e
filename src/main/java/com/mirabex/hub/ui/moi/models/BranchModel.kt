package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A bank branch the applicant can pick: its address text, id and name, and whether it is the
 * chosen one in the list.
 */
data class BranchModel(
    @SerializedName("Description") val description: String? = "",
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = "",
    var checked: Boolean = false,
) : Serializable
