package com.mirabex.parakod.dispute.disputeCardSelection.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field has a default, so it can be built with no arguments; only isClosed can change
 * afterwards.
 */
data class CardObjectForDispute (
    val CardStatCode: String? = "",
    @SerializedName("BrandName") val brandName: String? = "",
    @SerializedName("CardDCI") val cardDCI: String? = "",
    @SerializedName("CurrencyCode") val currencyCode: String? = "",
    @SerializedName("CurrencyDesc") val currencyDesc: String? = "",
    @SerializedName("CardToken") val cardToken: String? = "",
    @SerializedName("IsClosed") var isClosed: Boolean? = false,
    @SerializedName("MaskedCardNo") val maskedCardNo: String? = "",
    @SerializedName("MaskedCardNoLast8") val maskedCardNoLast8: String? = "",
    @SerializedName("ProductName") val productName: String? = "",
): Serializable
