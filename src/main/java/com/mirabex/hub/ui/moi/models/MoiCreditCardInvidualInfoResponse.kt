package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * MinStartDateOfCurrentJob stays an unparsed String and defaults to null; Residence is required.
 */
data class MoiCreditCardInvidualInfoResponse(
    val Residence: ArrayList<ServiceTextValue>,
    val MinStartDateOfCurrentJob: String? = null
) : BaseResponseMaximum()
