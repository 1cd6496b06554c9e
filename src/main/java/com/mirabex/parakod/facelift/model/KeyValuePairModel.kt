/*
 * Generic nullable string key and value, read from JSON and parcelable.
 */
package com.mirabex.parakod.facelift.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValuePairModel(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
) : Parcelable
