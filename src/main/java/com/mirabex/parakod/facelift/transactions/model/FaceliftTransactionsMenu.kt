/*
 * Holds one transactions menu entry as Gson reads it from JSON, with each property bound to its
 * @SerializedName key; every field is nullable, so callers must handle absent values.
 */
package com.mirabex.parakod.facelift.transactions.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.model.DeepLinkNavigationModel
import com.mirabex.parakod.facelift.model.DeepLinkTypeModel

/**
 * The JSON keys "type" and "deeplink" map to differently named properties, so a property can be
 * renamed only while its annotation keeps the key.
 */
data class FaceliftTransactionsMenu(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val deepLinkTypeModel: DeepLinkTypeModel?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("deeplink") val deepLinkModel: DeepLinkNavigationModel?,
    @SerializedName("childMenuId") val childMenuId: Int?,
    @SerializedName("isNew") val isNew: Boolean?,
    @SerializedName("searchKeywords") val searchKeywords: List<String>?,
    @SerializedName("popUpMessage") val popUpMessage: String?,
    @SerializedName("isPopupVisible") val isPopupVisible: Boolean?
)
