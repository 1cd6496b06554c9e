package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Gson-mapped response with a Message string and the CustomerPolicyInfo object; the latter has no
 * default.
 */
data class ComplateCommonFlightResponse(
    val Message: String = "",
    @SerializedName("CustomerPolicyInfo") val customerPolicyInfo: CustomerPolicyInfoModel
) : BaseResponse()
