/*
 * Payment details returned inside the parse and validate replies: amounts with their formatted
 * text, tips, installment count, which payment sources are allowed, and the account and card
 * lists.
 */
package com.mirabex.hub.ui.pays.bkmqr

import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import java.io.Serializable

/**
 * Serializable, so it can be put in an Intent or Bundle; the var fields can be changed after
 * parsing.
 */
data class Data (
    var accountList: ArrayList<String>?,
    val amount: Double,
    val amountFormatted: String,
    val amountFree: Boolean,
    var cardList: ArrayList<PaymentCardMerged>?,
    val installmentCount: Int,
    val merchantName: String,
    val paymentFromAccount: Boolean,
    val paymentFromCard: Boolean,
    val paymentFromTogether: Boolean,
    val qrCodeType: Int,
    val refundCancelInfoMessage: String,
    val tipsAmount: Double,
    val tipsAmountFormatted: String,
    var transactionTime: String,
    var totalAmount: Double,
    var totalAmountFormatted: String?
): Serializable
