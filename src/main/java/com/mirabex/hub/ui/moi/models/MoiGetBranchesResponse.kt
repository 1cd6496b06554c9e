package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Branches has no default and cannot be null, so it must be passed.
 */
data class MoiGetBranchesResponse(
    val Branches: ArrayList<BranchModel>
):BaseResponseMaximum()
