/*
 * Describes one deep-link entry as Gson reads it from JSON, with a nested navigation target and
 * type plus popup and banner fields.
 */
package com.mirabex.parakod.facelift.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so keys missing from the JSON leave null and callers must check each
 * field; nested models are Parcelable too, so the whole tree can be parcelled.
 */
@Parcelize
data class DeepLinkModel(
    @SerializedName("deeplink")
    val deepLinkNavigationModel: DeepLinkNavigationModel?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: DeepLinkTypeModel?,
    @SerializedName("childMenuId")
    val childMenuId: Int?,
    @SerializedName("popUpMessage")
    val popUpMessage: String?,
    @SerializedName("isPopupVisible")
    val isPopupVisible: Boolean?,
    @SerializedName("bannerDeeplinkUrl")
    val bannerDeeplinkUrl: String?,
) : Parcelable
