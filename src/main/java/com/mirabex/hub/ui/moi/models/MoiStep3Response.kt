/*
 * Response for the third step, telling whether the user is directed to a branch and which address
 * types to offer.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * isDirectedBranch matches the field of the same name in MoiStep4Request.
 */
data class MoiStep3Response(
    @SerializedName("IsDirectedBranch") val isDirectedBranch: Boolean? = false,
    @SerializedName("AddressTypes") val addressTypes: ArrayList<KeyValue>,
    @SerializedName("ResidentalAddress") val residentalAddress: String? = "",
) : BaseResponseMaximum()
