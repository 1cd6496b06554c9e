package com.mirabex.hub.ui.pays.models

import java.io.Serializable

 /**
  * GsmOperatorId is sent with the receipt id, as in the other GSM requests.
  */
 data class GetReceiptGsmReq(
        val GsmOperatorId : Int ,
        val ReceiptId: String
        ):Serializable
