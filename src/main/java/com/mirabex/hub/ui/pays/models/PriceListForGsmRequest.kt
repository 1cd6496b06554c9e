/*
 * Carries a GSM operator id and card token. Unlike CheckBeforeLoadForGsmRequest, its properties
 * are read-only.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PriceListForGsmRequest(
    @SerializedName("GsmOperatorId") val gsmOperatorId: Int,
    @SerializedName("CardToken") val cardToken: String
) : Serializable
