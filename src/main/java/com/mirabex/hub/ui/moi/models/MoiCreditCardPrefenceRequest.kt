package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Nullable fields default to an empty string rather than null; StartDateofJob cannot be null.
 */
data class MoiCreditCardPrefenceRequest(
    val ResidencyType: String? = "",
    val CompanyName: String? = "",
    val WorkPhone: String? = "",
    val StartDateofJob: String = ""
):BaseRequest()
