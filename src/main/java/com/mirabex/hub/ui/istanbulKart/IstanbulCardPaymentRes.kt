/*
 * Reply to an Istanbul card payment step, holding a result, the transaction ID and stage, the card
 * UID, an NFC command list, a message, the merchant number and the process type.
 */
package com.mirabex.hub.ui.istanbulKart

import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.ui.istanbulKart.model.OperationEnum

data class IstanbulCardPaymentRes(
    private val Result: UKResultInfo,
    private val IstanbulCardTransactionID: String,
    private val IstanbulCardUID: String,
    private val TransactionStage: Int,
    private val CommandList: ArrayList<NFCCommandClientData>,
    private val ResponseMessage: String,
    private val MerchantNumber: Long,
    private val ProcessType: OperationEnum
): BaseResponseMaximum()
