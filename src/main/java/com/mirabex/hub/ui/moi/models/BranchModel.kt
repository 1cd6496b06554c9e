package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A bank branch the applicant can pick: its address, id, name, and whether it is a real branch
 * (false for the "choose another branch" row).
 */
data class BranchModel(
    @SerializedName("Address") val address: String? = "",
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = "",
    val isSelectable: Boolean = true,
) : Serializable
