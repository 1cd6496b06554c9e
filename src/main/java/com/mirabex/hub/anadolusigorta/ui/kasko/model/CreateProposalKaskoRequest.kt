/*
 * Request body for kasko proposals for a vehicle and product type; IsTest and IsDebug default to
 * false, IsGetAllProposalsForKasko to true, each serialized under its property name.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel

data class CreateProposalKaskoRequest(
    @SerializedName("AssetVehicle") val assetVehicle: AssetVehicleModel,
    val IsTest: Boolean = false,
    val IsDebug: Boolean = false,
    @SerializedName("ProductType") val productType: Int,
    val IsGetAllProposalsForKasko: Boolean = true
) : BaseRequest()
