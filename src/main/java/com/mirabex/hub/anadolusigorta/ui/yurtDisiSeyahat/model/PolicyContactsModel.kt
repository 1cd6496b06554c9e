package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * The fields are private, so outside code cannot read them, yet equality still compares all three.
 */
data class PolicyContactsModel(
    private val Description: String,
    private val ExCode: String,
    private val IsChecked: Boolean
    ): BaseModel() {
}
