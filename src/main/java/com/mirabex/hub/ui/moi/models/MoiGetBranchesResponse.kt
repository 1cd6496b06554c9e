/*
 * Maps the branch lookup reply, a non-null list of BranchModel entries.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiGetBranchesResponse(
    @SerializedName("Branches") val branches: ArrayList<BranchModel>
):BaseResponseMaximum()
