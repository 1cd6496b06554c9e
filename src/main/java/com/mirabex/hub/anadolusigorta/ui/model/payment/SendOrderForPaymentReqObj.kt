package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.mirabex.hub.anadolusigorta.enums.MsuPaymentType
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import java.io.Serializable

/**
 * A payment order as the payment service takes it: the process and processor payment types (sent
 * as their numbers), what is paid for and how it is paid.
 */
class SendOrderForPaymentReqObj(
    processName: PaymentProcessTypeV2,
    paymentProcessType: MsuPaymentType,
    billObject: PaymentBillObject?,
    parameters: PaymentParameters?
) : Serializable {
    var PaymentType: Int = processName.value
    var MsuPaymentType: Int = paymentProcessType.value
    var BillObject: PaymentBillObject? = billObject
    var Parameters: PaymentParameters? = parameters
}
