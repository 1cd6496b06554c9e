package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * IsChecked is the only var, so a selection can be toggled in place.
 */
data class CoverIVOForTravel(
    val Description: String,
    val ExCode: String,
    val InfoDesc: String,
    val InfoTitle: String,
    var IsChecked: Boolean
) : BaseModel()
