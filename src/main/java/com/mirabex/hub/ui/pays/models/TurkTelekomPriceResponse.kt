package com.mirabex.hub.ui.pays.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Count and Price have the same Double types as CutCount and CutPrice.
 */
data class TurkTelekomPriceResponse(
    val Count: Double,
    val Price: Double

) : BaseResponseMaximum() {
}
