/*
 * Configures a list screen: search, info text and back button flags, a title, and the rows, which
 * Gson reads from JSON key "List".
 */
package com.mirabex.hub.anadolusigorta.ui.itemsList.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class ItemModel(
    var isSearch: Boolean = false,
    var isInfoText: Boolean = false,
    var infoText: String? = "",
    var backButton: Boolean = false,
    var screenTitle: String? = "",
    @SerializedName("List") var list: ArrayList<ItemListModel>
) : BaseModel()
