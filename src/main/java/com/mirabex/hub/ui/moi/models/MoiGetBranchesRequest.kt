package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * All three fields accept null; their defaults are empty strings and false.
 */
data class MoiGetBranchesRequest(
    val CityName: String? = "",
    val DistrictName: String? = "",
    val IsDifferentBranch: Boolean? = false
):BaseRequest()
