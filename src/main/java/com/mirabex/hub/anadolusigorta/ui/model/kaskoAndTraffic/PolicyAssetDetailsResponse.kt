package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * AssetVehicle is declared non-nullable, so it is read without a null check.
 */
data class PolicyAssetDetailsResponse(
val AssetVehicle:AssetVehicleModel
):BaseResponse()
