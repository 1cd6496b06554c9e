package com.mirabex.hub.anadolusigorta.ui.model.payment

import java.io.Serializable

/**
 * How a payment order is paid: the card's token, the amounts, the installments and the merchant
 * the payment goes to.
 */
class PaymentParameters : Serializable {
    var CardToken: String? = null
    var Amount: String? = null
    var TotalAmount: String? = null
    var InstallmentCount: String? = null
    var MerchantId: String? = null
    var SectionCode: String? = null
}
