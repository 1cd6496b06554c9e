/*
 * Request item naming one cover by reference id with default and selected flags; IsDefault
 * serializes under its own property name.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class CoverIVOKaskoModel(
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String?,
    val IsDefault: Boolean = false,
    @SerializedName("IsSelected") val isSelected: Boolean? = false
) : BaseRequest()
