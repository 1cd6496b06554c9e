package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of SendOrderForPaymentV5: the order sent for payment.
 */
class SendOrderForPaymentRes : BaseResponseMaximum() {
    var OrderId: String? = null
    var PgTranId: String? = null
}
