package com.mirabex.hub.anadolusigorta.ui.model.payment

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Reply of GetCustomerCardsForPaymentV6: the customer's cards that can pay.
 */
class GetCustomerCardsForPaymentResponse : BaseResponseMaximum()
