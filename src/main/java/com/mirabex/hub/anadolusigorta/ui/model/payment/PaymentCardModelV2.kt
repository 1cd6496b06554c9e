package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import java.io.Serializable

/**
 * What a hub screen hands to the app's card selection screen under "ext_1": the cards already
 * loaded, the amount to pay, the title to show, the payment process, and the merchant.
 */
class PaymentCardModelV2 : Serializable {
    var response: GetCustomerCardsForPaymentResponse? = null
    var amount: Double = 0.0
    var title: String? = null
    var type: PaymentProcessTypeV2? = null
    var merchantId: String? = null
    var sectionCode: String? = null
}
