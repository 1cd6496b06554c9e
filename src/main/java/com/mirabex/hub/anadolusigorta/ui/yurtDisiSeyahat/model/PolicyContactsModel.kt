/*
 * Describes one selectable contact option: a description, a code and whether it is checked, all
 * read-only after construction.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class PolicyContactsModel(
    @SerializedName("Description") val description: String,
    @SerializedName("ExCode") val exCode: String,
    @SerializedName("IsChecked") val isChecked: Boolean
    ): BaseModel() {
}
