/*
 * Response for the fourth step, returning two branch lists and an isGkt flag.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * branches and dialogBranches are separate BranchModel lists; isGkt is var, so it can change after
 * parsing.
 */
data class MoiStep4Response(
    @SerializedName("Branches") val branches: ArrayList<BranchModel>,
    @SerializedName("DialogBranches") val dialogBranches: ArrayList<BranchModel>,
    @SerializedName("IsGkt") var isGkt: Boolean? = false,
) : BaseResponseMaximum()
