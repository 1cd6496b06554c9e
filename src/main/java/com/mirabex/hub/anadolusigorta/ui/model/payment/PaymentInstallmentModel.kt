package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Every installment figure is held as a string and defaults to empty rather than null.
 */
data class PaymentInstallmentModel(
    var Amount: String? = "",
    var Count: String? = "",
    var InterestInstallment: String? = "",
    var InterestTotal: String? = ""
) : BaseModel()
