package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * As in PolicyAssetDetailsRequest, IsDebug and IsTest default to false; ProductType may be null.
 * The traffic step passes IsTrafik before them, the kasko step names its list filters.
 */
data class VehicleMakeDetailsRequest(
    @SerializedName("AssetVehicle") val assetVehicle: AssetVehicleModel,
    @SerializedName("ProductType") val productType: Int? = 0,
    @SerializedName("IsTrafik") val isTrafik: Boolean? = null,
    private val IsDebug: Boolean = false,
    private val IsTest: Boolean = false,
    @SerializedName("AllowedFilters") val allowedFilters: Boolean? = null,
    @SerializedName("FilterReset") val filterReset: Boolean? = null
):BaseRequest()
