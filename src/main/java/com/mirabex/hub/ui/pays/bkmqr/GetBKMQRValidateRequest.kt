/*
 * Sends the amount, a selected index as text, and three flags for account, card or combined
 * payment.
 */
package com.mirabex.hub.ui.pays.bkmqr

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class GetBKMQRValidateRequest(
    val amount: Double,
    val selectedIndex: String,
    val paymentFromAccount: Boolean,
    val paymentFromCard: Boolean,
    val paymentFromTogether: Boolean
): BaseRequest()
