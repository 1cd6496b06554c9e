/*
 * Wraps the product list that Gson reads from the JSON "Products" array, one
 * ListOfProductsListModel per element.
 */
package com.mirabex.hub.anadolusigorta.ui.main.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class ListOfProductsModel(
    @SerializedName("Products") val products: ArrayList<ListOfProductsListModel>
) : BaseResponse()
