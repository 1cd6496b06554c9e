package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel

/**
 * ProductType defaults to 0 when omitted; ChildCoverList is required, though it may be empty.
 */
data class CreateProposalForClickCheckboxRequest(
    val AssetVehicle: AssetVehicleModel,
    val ProductType: Int? = 0,
    val ChildCoverList: ArrayList<CoverIVOKaskoModel>
) : BaseRequest()
