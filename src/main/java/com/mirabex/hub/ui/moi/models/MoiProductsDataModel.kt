package com.mirabex.hub.ui.moi.models

import java.io.Serializable

/**
 * isSelected is a constructor property, so toggling it changes equals and hashCode. Don't toggle
 * it while the item is a set or map key.
 */
data class MoiProductsDataModel(
    private val Id: Int?,
    private val Name: String? = "",
    var isSelected: Boolean = false
) : Serializable
