package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * A comprehensive car insurance offer recomputed after a cover was ticked or unticked.
 */
class ProposalsKaskoCheckModel(
    @SerializedName("CoverIVOList") val coverIVOList: ArrayList<CoverIVOListKaskoModel>? = null,
    @SerializedName("GrossPremium") val amount: String? = "",
    @SerializedName("ChildCoverList") val childCovers: ArrayList<ChildCoverVOForCheckBoxModel>? = null,
    @SerializedName("Premium") val premium: String? = "",
    @SerializedName("Tax") val tax: String? = "",
    @SerializedName("Total") val total: String? = "",
) : BaseResponse()
