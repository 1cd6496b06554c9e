/*
 * Names a deep link's type by nullable id and name, parsed by Gson and parcelable.
 */
package com.mirabex.parakod.facelift.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLinkTypeModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
) : Parcelable
