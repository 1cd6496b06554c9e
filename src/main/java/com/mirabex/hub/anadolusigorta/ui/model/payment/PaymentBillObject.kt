package com.mirabex.hub.anadolusigorta.ui.model.payment

import java.io.Serializable

/**
 * What is being paid for in a payment order: the subscriber (card or line) number.
 */
class PaymentBillObject : Serializable {
    var SubscriberNo: String? = null
}
