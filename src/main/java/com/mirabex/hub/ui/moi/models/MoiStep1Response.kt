package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Only ActivationText is readable outside. CandidateNumber and MAId are private.
 */
data class MoiStep1Response (
    val ActivationText: String? = "",
    private val CandidateNumber: String? = "",
    private val MAId: String? = ""
) : BaseResponseMaximum()
