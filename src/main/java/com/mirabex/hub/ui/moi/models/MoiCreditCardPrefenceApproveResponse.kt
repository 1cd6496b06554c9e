package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * EShoppingPreference has no default and is non-null, so it must be passed; every other field
 * defaults to null.
 */
data class MoiCreditCardPrefenceApproveResponse(
    val EShoppingPreference: ArrayList<String>,
    val StmtCurrencyCode: String? = null,
    val StmtDeliveryType: String? = null,
    val StmtDay: String? = null,
    val AutoCardLimitIncrease: String?= null,
    val CardDeliveryAdress: String?= null,
    val CreditCardContract: String?= null
) :BaseResponseMaximum()
