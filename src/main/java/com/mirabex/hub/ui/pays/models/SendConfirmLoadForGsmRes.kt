/*
 * Returns the transaction date, unique number and receipt id. Its ReceiptId key matches the one
 * GetReceiptGsmReq sends.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class SendConfirmLoadForGsmRes (
        @SerializedName("TransactionDate") val transactionDate: String,
        @SerializedName("UniqueNumber") val uniqueNumber: String,
        @SerializedName("ReceiptId") val receiptId : String
): BaseResponseMaximum()
