/*
 * Wraps the GsmPriceList JSON array as PriceListForGsm entries, on top of the BaseResponseMaximum
 * fields.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class PriceListForGsmResponse (
        @SerializedName("GsmPriceList") val gsmPriceList: ArrayList<PriceListForGsm>
) : BaseResponseMaximum()
