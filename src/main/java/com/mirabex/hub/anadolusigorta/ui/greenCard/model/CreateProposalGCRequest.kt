/*
 * Request body for creating a green card proposal from a vehicle asset, a product type, start and
 * end dates, and a roadside assistance flag.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel

data class CreateProposalGCRequest(
    @SerializedName("AssetVehicle") var assetVehicle: AssetVehicleModel,
    private var IsTest: Boolean = false,
    private var IsDebug: Boolean = false,
    @SerializedName("ProductType") var productType: Int,
    private var StartDateGreenCard: String,
    private var EndDateGreenCard: String,
    private var IsRoadsideAssistanceCoverage: Boolean
) : BaseRequest() {

}
