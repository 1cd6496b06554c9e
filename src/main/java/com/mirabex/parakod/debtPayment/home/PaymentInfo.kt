/*
 * Holds one card from the card list response, with its amounts, dates and token; it is
 * Serializable so it can travel in Intent extras to and from the card picker.
 */
package com.mirabex.parakod.debtPayment.home

import java.io.Serializable

data class PaymentInfo(
    var CardLevelSpecified: Boolean,
    var billingAmount: Double,
    var cardLevel: Int,
    var cardNo: String,
    var cardToken: String,
    var currencyCode: Int,
    var dueDate: String,
    var limit: Double,
    var mileType: Int,
    var minPaymentAmount: Double,
    var nextDueDate: String,
    var nextStmtDate: String,
    var productName: String,
    var totalAmount: Double,
    var totalAmountToClose: Double,
    var isSelected:Boolean
) : Serializable
