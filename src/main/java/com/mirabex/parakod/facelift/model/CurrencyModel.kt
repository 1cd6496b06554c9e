/*
 * Holds one currency entry that Gson maps from the capitalized JSON keys and that can be passed as
 * a Parcelable.
 */
package com.mirabex.parakod.facelift.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    @SerializedName("Currency")
    val currency: Float,
    @SerializedName("StringValue")
    val stringValue: String,
    @SerializedName("Value")
    val value: Float,
) : Parcelable
