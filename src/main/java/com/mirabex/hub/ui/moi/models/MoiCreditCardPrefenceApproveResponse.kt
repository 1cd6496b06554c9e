/*
 * Maps the JSON reply that confirms a user's credit card preferences onto a Kotlin object through
 * Gson key names.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Only EShoppingPreference is non-null in Kotlin; every other field defaults to null when left out
 * of the constructor call.
 */
data class MoiCreditCardPrefenceApproveResponse(
    @SerializedName("EShoppingPreference") val eShoppingPreference: ArrayList<String>,
    @SerializedName("StmtCurrencyCode") val stmtCurrencyCode: String? = null,
    @SerializedName("StmtDeliveryType") val stmtDeliveryType: String? = null,
    @SerializedName("StmtDay") val stmtDay: String? = null,
    @SerializedName("AutoCardLimitIncrease") val autoCardLimitIncrease: String?= null,
    @SerializedName("CardDeliveryAdress") val cardDeliveryAdress: String?= null,
    @SerializedName("CreditCardContract") val creditCardContract: String?= null
) :BaseResponseMaximum()
