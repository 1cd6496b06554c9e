package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Both branch lists are required. IsGkt is mutable and defaults to false.
 */
data class MoiStep4Response(
    val Branches: ArrayList<BranchModel>,
    val DialogBranches: ArrayList<BranchModel>,
    var IsGkt: Boolean? = false,
) : BaseResponseMaximum()
