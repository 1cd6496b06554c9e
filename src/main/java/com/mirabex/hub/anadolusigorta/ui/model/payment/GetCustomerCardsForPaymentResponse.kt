package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum
import java.io.Serializable

/**
 * Reply of GetCustomerCardsForPaymentV6: the customer's cards that can pay.
 */
class GetCustomerCardsForPaymentResponse : BaseResponseMaximum(), Serializable {
    @SerializedName("Cards", alternate = ["cards"])
    val cards: List<PaymentCardMerged>? = null
}
