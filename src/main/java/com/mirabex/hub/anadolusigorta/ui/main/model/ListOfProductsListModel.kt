package com.mirabex.hub.anadolusigorta.ui.main.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Every field has a default, so this can be built with no arguments.
 */
data class ListOfProductsListModel(
    val Description: String ="",
    private val Id: Int =0,
    val ImageUrl: String ="",
    val Name: String ="",
    val App_Ver: String ="",
    val Is_Active: String ="",
    val Navigation_Id: Int =0
) : BaseResponse()
