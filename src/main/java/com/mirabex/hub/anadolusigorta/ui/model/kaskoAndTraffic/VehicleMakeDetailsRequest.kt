package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Unlike PolicyAssetDetailsRequest, IsDebug and IsTest have no defaults here; ProductType may be
 * null.
 */
data class VehicleMakeDetailsRequest(
    @SerializedName("AssetVehicle") val assetVehicle: AssetVehicleModel,
    @SerializedName("ProductType") val productType: Int? = 0,
    private val IsDebug: Boolean,
    private val IsTest: Boolean
):BaseRequest()
