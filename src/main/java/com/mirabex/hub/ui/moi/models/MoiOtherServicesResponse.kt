package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Services is private with no getter, so code outside this class cannot read it.
 */
data class MoiOtherServicesResponse(
    private val Services: ArrayList<ServiceCategory>
) : BaseResponseMaximum()
