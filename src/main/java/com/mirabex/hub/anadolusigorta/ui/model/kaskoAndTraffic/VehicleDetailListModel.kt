package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Pairs a Value with its ValueExtCode; both are nullable and default to empty.
 */
data class VehicleDetailListModel(
    val Value: String? = "",
    val ValueExtCode: String? = ""
):BaseModel()
