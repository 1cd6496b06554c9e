/*
 * Request body for one Istanbul card payment step, carrying the card UID, amount, process type,
 * transaction stage and NFC command list. Defaults start at stage 1 with the transaction ID "0".
 */
package com.mirabex.hub.ui.istanbulKart

import com.mirabex.hub.anadolusigorta.base.BaseRequest
import com.mirabex.hub.ui.istanbulKart.model.OperationEnum

data class IstanbulCardPaymentReq(
    private var SeqNo: Int = 0,
    private var MerchantNumber: Long = 0,
    private var IstanbulCardUID: String? = null,
    private var ProcessType: OperationEnum? = null,
    private var Amount: Double? = 0.0,
    private var TransactionTime: String? = null,
    private var IstanbulCardTransactionID: String = "0",
    private var TransactionStage: Int = 1,
    private var CommandList: ArrayList<NFCCommandClientData>? = null
): BaseRequest()
