/*
 * Request for the list of travel external codes, sending the product type as ProductType.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class ListOfExternalCodesForTravelRequest(
    @SerializedName("ProductType") val productType : Int
) : BaseRequest()
