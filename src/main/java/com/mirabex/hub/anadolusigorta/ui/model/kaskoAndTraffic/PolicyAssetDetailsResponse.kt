/*
 * Wraps the AssetVehicle JSON object as an AssetVehicleModel on a BaseResponse.
 */
package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class PolicyAssetDetailsResponse(
@SerializedName("AssetVehicle") val assetVehicle:AssetVehicleModel
):BaseResponse()
