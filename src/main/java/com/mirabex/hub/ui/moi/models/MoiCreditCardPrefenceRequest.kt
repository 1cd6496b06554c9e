/*
 * Carries job and residency details for a credit card preference request, serialized under the
 * listed JSON keys.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Only StartDateofJob is non-nullable.
 */
data class MoiCreditCardPrefenceRequest(
    @SerializedName("ResidencyType") val residencyType: String? = "",
    @SerializedName("CompanyName") val companyName: String? = "",
    @SerializedName("WorkPhone") val workPhone: String? = "",
    @SerializedName("StartDateofJob") val startDateofJob: String = ""
):BaseRequest()
