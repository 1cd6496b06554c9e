/*
 * Gson-mapped checkbox cover entry with a reference id, a nullable checked flag and a new value;
 * the id and value default to empty strings only when built through the Kotlin constructor.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class ChildCoverVOForCheckBoxModel(
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String? = "",
    @SerializedName("IsChecked") val isChecked: Boolean?,
    @SerializedName("NewValue") val newValue: String? = "",
) : BaseResponse()
