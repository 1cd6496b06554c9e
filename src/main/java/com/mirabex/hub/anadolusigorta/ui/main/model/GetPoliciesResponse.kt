package com.mirabex.hub.anadolusigorta.ui.main.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Policies has no default, so a list must be supplied, even if empty.
 */
data class GetPoliciesResponse(
    val Policies: ArrayList<PoliciesModel>
) : BaseResponse()
