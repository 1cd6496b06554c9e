/*
 * Parcelable key and value pair that Gson reads from JSON fields named key and value.
 */
package com.mirabex.parakod.facelift.creditcards.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceInfoKeyValueModel(
    @SerializedName("key") val key : String,
    @SerializedName("value") val value : String
) : Parcelable
