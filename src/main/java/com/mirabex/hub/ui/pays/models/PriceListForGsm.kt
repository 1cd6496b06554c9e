package com.mirabex.hub.ui.pays.models

import java.io.Serializable

/**
 * Price is a Double, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004.
 */
data class PriceListForGsm(
        val PackageId: Int,
        val PackageName: String,
        val Price: Double
) :Serializable
