/*
 * Gson-mapped plate lookup fields with debug, test and product-type flags.
 */
package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * IsDebug starts true and IsTest false; productType has no default, so each caller must pass it.
 */
data class PolicyAssetDetailsRequest(
    private val PlateCityCode: String? = "",
    @SerializedName("PlateNumber") val plateNumber: String? = "",
    private val IsDebug: Boolean = true,
    private val IsTest: Boolean = false,
    @SerializedName("ProductType") val productType: Int
):BaseRequest()
