/*
 * Request body that sends a product type, serialized as ProductType and defaulting to zero.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.mirabex.hub.anadolusigorta.base.BaseRequest

@Keep
data class CustomerInfoRequest(
    @SerializedName("ProductType") var productType: Int? = 0
) : BaseRequest()
