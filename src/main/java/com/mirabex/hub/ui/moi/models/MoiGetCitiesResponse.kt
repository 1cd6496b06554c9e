package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Declared non-null, so code reading Cities does no null check. The element type is shared with
 * the district list.
 */
data class MoiGetCitiesResponse(
    val Cities: ArrayList<CityKeyValue>
) : BaseResponseMaximum()
