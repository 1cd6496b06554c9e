package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * CustomerPolicyInfo is required and non-null; Message defaults to an empty string.
 */
data class ComplateCommonFlightResponse(
    val Message: String = "",
    val CustomerPolicyInfo: CustomerPolicyInfoModel
) : BaseResponse()
