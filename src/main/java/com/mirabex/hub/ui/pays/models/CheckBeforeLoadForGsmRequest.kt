package com.mirabex.hub.ui.pays.models

import java.io.Serializable

/**
 * Serializable, so any property type added here must also be serializable.
 */
data class CheckBeforeLoadForGsmRequest(
    var GsmOperatorId: Int,
    var CardToken: String,
    var GsmNo: String,
    var PackageId: Int,
    var CounterPrice: Double
) :Serializable
