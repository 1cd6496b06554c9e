/*
 * Card detail reply with detail lines, fee amount, image URL and info form.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Because details has no default, there is no no-arg constructor, so Gson leaves absent keys null
 * rather than 0.0.
 */
data class MoiCreditCardDetailResponse(
    @SerializedName("Details") val details: ArrayList<String>,
    @SerializedName("FeeAmount") val feeAmount: Double? = 0.0,
    @SerializedName("CardImageUrl") val cardImageUrl: String? = null,
    @SerializedName("CreditCardInfoForm") val creditCardInfoForm: String? = null
) : BaseResponseMaximum()
