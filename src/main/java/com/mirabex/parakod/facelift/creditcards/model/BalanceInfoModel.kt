/*
 * Parcelable balance summary read by Gson. The customer limit, total balance and usable limit each
 * arrive as key-value pairs, and the limit ratio is a nullable integer.
 */
package com.mirabex.parakod.facelift.creditcards.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceInfoModel(
    @SerializedName("customerLimit") val customerLimit: BalanceInfoKeyValueModel,
    @SerializedName("limitRatio") val limitRatio: Int?,
    @SerializedName("totalBalance") val totalBalance : BalanceInfoKeyValueModel,
    @SerializedName("usableCustomerLimit") val usableCustomerLimit : BalanceInfoKeyValueModel
) : Parcelable
