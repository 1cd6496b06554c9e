package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Code falls back to "90" only when the caller omits it.
 */
data class CityRequest(
    val Code: String = "90"
) : BaseRequest()
