package com.mirabex.hub.ui.pays.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * GsmPriceList is declared non-null, so an empty list means no packages.
 */
data class PriceListForGsmResponse (
        val GsmPriceList: ArrayList<PriceListForGsm>
) : BaseResponseMaximum()
