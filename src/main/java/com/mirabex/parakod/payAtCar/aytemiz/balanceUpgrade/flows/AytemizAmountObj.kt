/*
 * Models one top-up amount choice parsed from JSON.
 */
package com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isSelected has no SerializedName and holds local selection state next to the three server
 * fields.
 */
data class AytemizAmountObj (
        @SerializedName("Value") val value: Double,
        @SerializedName("Currency") val currency: Int,
        @SerializedName("StringValue") val stringValue: String,
        var isSelected: Boolean = false
) : Serializable
