package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * The success flag is the envelope's (BaseResponseMaximum.success), false unless the reply says so.
 */
data class MoiCreditCardApproveResponse(
    @SerializedName("Message") val message: String? = ""
) : BaseResponseMaximum()
