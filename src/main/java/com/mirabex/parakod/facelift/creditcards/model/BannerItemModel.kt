/*
 * Parcelable banner entry read by Gson, with an optional image URL and an optional deeplink, both
 * nullable.
 */
package com.mirabex.parakod.facelift.creditcards.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BannerItemModel(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("deeplink") val deeplink: String?,
) : Parcelable
