package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Request body bundling count, amount, transaction, session and card token fields with a nested
 * checkout request. Every field except checkoutRequest defaults to an empty string, so
 * checkoutRequest must always be supplied.
 */
data class ComplateCommonFlightRequest (
    val PersonelCount: String = "",
    @SerializedName("TotalAmount") val totalAmount: String = "",
    @SerializedName("TransactionId") val transactionId: String = "",
    val SessionToken: String = "",
    val CreditCardToken: String = "",
    @SerializedName("CardToken") val cardToken: String = "",
    @SerializedName("CardNumber") val cardNumber: String = "",
    val CardBrandName: String = "",
    val CardProductName: String = "",
    @SerializedName("CheckoutRequest") val checkoutRequest: UgCheckoutModelRequest
) : BaseRequest()
