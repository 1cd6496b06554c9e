package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * CityId is nullable and private, so only equals, hashCode and toString expose it. No getter
 * exists.
 */
data class MoiGetDistrictsRequest(
    private val CityId: Int?
) : BaseRequest()
