package com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Only ProductType must be passed; IsDebug defaults to true, IsTest to false.
 */
data class PolicyAssetDetailsRequest(
    private val PlateCityCode: String? = "",
    private val PlateNumber: String? = "",
    private val IsDebug: Boolean = true,
    private val IsTest: Boolean = false,
    private val ProductType: Int
):BaseRequest()
