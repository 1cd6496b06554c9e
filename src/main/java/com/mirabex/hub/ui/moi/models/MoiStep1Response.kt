/*
 * Response to the first step where only activationText is publicly readable.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Every parameter has a default, so Gson builds it through the no-argument constructor and keeps
 * "" for any missing key.
 */
data class MoiStep1Response (
    @SerializedName("ActivationText") val activationText: String? = "",
    private @SerializedName("CandidateNumber") val candidateNumber: String? = "",
    private @SerializedName("MAId") val mAId: String? = ""
) : BaseResponseMaximum()
