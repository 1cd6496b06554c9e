package com.mirabex.hub.ui.pays.models

import java.io.Serializable

 /**
  * Only the first five values are required; the nullable vars default to null and can be set after
  * construction.
  */
 data class SendConfirmLoadForGsmReq (
    val GsmOperatorId: Int,
    val CardToken: String,
    val GsmNo: String,
    val UniqueNumber: String,
    val TransactionDate: String,
    var ProvisionId: String? = null,
    var CounterPrice : Double? = null,
    var ReloaCost : String? = null,
    var Thr : String? = null,
    var CutCount: Double? = null,
    var CutPrice: Double? = null,
    var IsOneClick: Boolean? = null,
    var OneClickName: String? = null
    ):Serializable
