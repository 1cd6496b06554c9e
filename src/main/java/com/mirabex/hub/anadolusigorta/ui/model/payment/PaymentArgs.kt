package com.mirabex.hub.anadolusigorta.ui.model.payment

import java.io.Serializable

/**
 * What a hub screen hands to the app's payment screen under "ext_0": the payment order, the card
 * chosen to pay with and any data of the calling flow.
 */
class PaymentArgs : Serializable {
    var paymentReqObj: SendOrderForPaymentReqObj? = null
    var selectedCard: Serializable? = null
    var data: Serializable? = null
}
