/*
 * One selectable row: display text plus two codes, all defaulting to empty.
 */
package com.mirabex.hub.anadolusigorta.ui.itemsList.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

data class ItemListModel(
    var text: String? = "", var code: String? = "", var code2: String? = ""
) : BaseModel()
