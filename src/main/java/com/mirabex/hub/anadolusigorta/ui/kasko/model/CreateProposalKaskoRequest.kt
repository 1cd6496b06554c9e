package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel

/**
 * ProductType is required; by default all kasko proposals are requested, with test and debug off.
 */
data class CreateProposalKaskoRequest(
    val AssetVehicle: AssetVehicleModel,
    val IsTest: Boolean = false,
    val IsDebug: Boolean = false,
    val ProductType: Int,
    val IsGetAllProposalsForKasko: Boolean = true
) : BaseRequest()
