package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Details has no default and must be given; the other fields may be null.
 */
data class MoiCreditCardDetailResponse(
    val Details: ArrayList<String>,
    val FeeAmount: Double? = 0.0,
    val CardImageUrl: String? = null,
    val CreditCardInfoForm: String? = null
) : BaseResponseMaximum()
