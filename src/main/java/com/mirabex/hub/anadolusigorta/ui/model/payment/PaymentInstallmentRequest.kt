/*
 * Request body for an installment query: merchantCode, amount and gplantOrderType, all nullable
 * strings.
 */
package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class PaymentInstallmentRequest (
    var merchantCode: String? = "",
    var amount: String? = "",
    var gplantOrderType: String? = ""
): BaseRequest()
