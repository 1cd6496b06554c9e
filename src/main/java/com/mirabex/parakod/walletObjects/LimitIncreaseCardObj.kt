package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A card whose limit can be raised: its number and token, its limit and the range it may take. */
data class LimitIncreaseCardObj(
    @SerializedName("CardNo")
    val cardNo: String? = null,
    @SerializedName("CardToken")
    val cardToken: String? = null,
    @SerializedName("Limit")
    val limit: Double = 0.0,
    @SerializedName("MinimumLimit")
    val minimumLimit: Double = 0.0,
    @SerializedName("MaximumLimit")
    val maximumLimit: Double = 0.0,
    @SerializedName("IsAdditionalCard")
    val isAdditionalCard: Boolean = false,
    @SerializedName("IsAutoLimitIncrease")
    val isAutoLimitIncrease: Boolean = false,
) : Serializable
