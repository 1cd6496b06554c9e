package com.mirabex.hub.anadolusigorta.ui.itemsList.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * List has no default, so every construction must pass the rows.
 */
data class ItemModel(
    var isSearch: Boolean = false,
    var isInfoText: Boolean = false,
    var infoText: String? = "",
    var backButton: Int = 0,
    var screenTitle: String? = "",
    var List: ArrayList<ItemListModel>
) : BaseModel()
