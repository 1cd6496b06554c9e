package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * IsDirectedBranch defaults to false. The address type list must always be supplied.
 */
data class MoiStep3Response(
    val IsDirectedBranch: Boolean? = false,
    val AddressTypes: ArrayList<KeyValue>,
    val ResidentalAddress: String? = "",
) : BaseResponseMaximum()
