package com.mirabex.hub.ui.pays.models

import java.io.Serializable

/**
 * Carries the same GsmOperatorId and CardToken as CheckBeforeLoadForGsmRequest and
 * SendConfirmLoadForGsmReq.
 */
data class PriceListForGsmRequest(
    val GsmOperatorId: Int,
    val CardToken: String
) : Serializable
