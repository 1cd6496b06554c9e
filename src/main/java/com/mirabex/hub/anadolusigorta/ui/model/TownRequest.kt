package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * CityCode is a String, not an Int, and has no default.
 */
data class TownRequest(
    private val CityCode: String
) : BaseRequest()
