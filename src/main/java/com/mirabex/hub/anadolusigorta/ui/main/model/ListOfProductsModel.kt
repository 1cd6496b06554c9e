package com.mirabex.hub.anadolusigorta.ui.main.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Products has no default; callers must always pass a list, possibly empty.
 */
data class ListOfProductsModel(
    val Products: ArrayList<ListOfProductsListModel>
) : BaseResponse()
