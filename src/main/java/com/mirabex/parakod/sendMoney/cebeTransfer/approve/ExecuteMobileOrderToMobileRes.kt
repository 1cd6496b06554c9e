package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Property names stay capitalised because Gson maps JSON keys to them by exact name.
 */
data class ExecuteMobileOrderToMobileRes(
    val CardDci: String,
    val ExecutionUniqueValue: String,
    val MainCustomerNo: String,
    val PaymentOrderNumber: String,
    val ValidationUniqueValue: String,
    val TransactionRefId: String,
    val TransactionDateTime: String,
): BaseResponseObj()
