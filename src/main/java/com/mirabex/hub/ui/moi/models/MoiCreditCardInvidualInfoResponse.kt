/*
 * Reply giving residence options as ServiceTextValue items and the earliest allowed current-job
 * start date as a string.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiCreditCardInvidualInfoResponse(
    @SerializedName("Residence") val residence: ArrayList<ServiceTextValue>,
    @SerializedName("MinStartDateOfCurrentJob") val minStartDateOfCurrentJob: String? = null
) : BaseResponseMaximum()
