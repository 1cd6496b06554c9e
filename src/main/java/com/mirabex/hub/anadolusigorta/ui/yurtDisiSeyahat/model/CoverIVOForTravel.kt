/*
 * Models one selectable cover option with its description, code and info texts. isChecked is the
 * only var, so the selection can be flipped in place on the same object.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class CoverIVOForTravel(
    @SerializedName("Description") val description: String,
    @SerializedName("ExCode") val exCode: String,
    val InfoDesc: String,
    val InfoTitle: String,
    @SerializedName("IsChecked") var isChecked: Boolean
) : BaseModel()
