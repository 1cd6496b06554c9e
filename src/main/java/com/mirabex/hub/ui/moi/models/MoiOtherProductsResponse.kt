package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Declared non-null and public, unlike Services in the other-services response.
 */
data class MoiOtherProductsResponse(
    val OtherProducts: ArrayList<ServiceKeyValueProducts>
) : BaseResponseMaximum()
