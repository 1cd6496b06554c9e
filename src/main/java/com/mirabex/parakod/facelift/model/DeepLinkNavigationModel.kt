/*
 * Pairs a nullable numeric id with a nullable url, read from JSON and parcelable.
 */
package com.mirabex.parakod.facelift.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkNavigationModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("url")
    val url: String?,
) : Parcelable
