package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.google.gson.annotations.SerializedName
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
    @SerializedName("PaymentType") var paymentType: Int = processName.value
    var MsuPaymentType: Int = paymentProcessType.value
    @SerializedName("BillObject") var billObject: PaymentBillObject? = billObject
    @SerializedName("Parameters") var parameters: PaymentParameters? = parameters
}
