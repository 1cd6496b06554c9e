/*
 * A count and price pair used as the element type of CheckBeforeLoadForGsmResponse.cutInfo. It
 * still extends BaseResponseMaximum.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class TurkTelekomPriceResponse(
    @SerializedName("Count") val count: Double,
    @SerializedName("Price") val price: Double

) : BaseResponseMaximum() {
}
