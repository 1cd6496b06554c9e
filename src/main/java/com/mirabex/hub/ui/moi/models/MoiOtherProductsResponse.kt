/*
 * Response mapping the "OtherProducts" array into ServiceKeyValueProducts entries on top of
 * BaseResponseMaximum.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiOtherProductsResponse(
    @SerializedName("OtherProducts") val otherProducts: ArrayList<ServiceKeyValueProducts>
) : BaseResponseMaximum()
