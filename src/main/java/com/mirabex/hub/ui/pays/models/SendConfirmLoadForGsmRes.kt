package com.mirabex.hub.ui.pays.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * ReceiptId has the String type that GetReceiptGsmReq.ReceiptId expects.
 */
data class SendConfirmLoadForGsmRes (
        val TransactionDate: String,
        val UniqueNumber: String,
        val ReceiptId : String
): BaseResponseMaximum()
