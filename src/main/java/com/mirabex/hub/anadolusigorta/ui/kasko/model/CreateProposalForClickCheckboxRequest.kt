/*
 * Request body sent for a checkbox change: the vehicle, a product type defaulting to 0, and the
 * chosen covers under the key ChildCoverList.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel

data class CreateProposalForClickCheckboxRequest(
    @SerializedName("AssetVehicle") val assetVehicle: AssetVehicleModel,
    @SerializedName("ProductType") val productType: Int? = 0,
    val ChildCoverList: ArrayList<CoverIVOKaskoModel>
) : BaseRequest()
