package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Count and amount are strings; only CheckoutRequest lacks a default, so it alone is required.
 */
data class ComplateCommonFlightRequest (
    val PersonelCount: String = "",
    val TotalAmount: String = "",
    val TransactionId: String = "",
    val SessionToken: String = "",
    val CreditCardToken: String = "",
    val CardToken: String = "",
    val CardNumber: String = "",
    val CardBrandName: String = "",
    val CardProductName: String = "",
    val CheckoutRequest: UgCheckoutModelRequest
) : BaseRequest()
