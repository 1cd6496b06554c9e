/*
 * Pairs a GSM operator id with a receipt id, serialized under the keys GsmOperatorId and
 * ReceiptId.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

 data class GetReceiptGsmReq(
        @SerializedName("GsmOperatorId") val gsmOperatorId : Int ,
        @SerializedName("ReceiptId") val receiptId: String
        ):Serializable
