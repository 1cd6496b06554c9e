package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Success defaults to false, so building this without it reads as not approved.
 */
data class MoiCreditCardApproveResponse(
    val Message: String? = "",
    val Success: Boolean? = false
) : BaseResponseMaximum()
