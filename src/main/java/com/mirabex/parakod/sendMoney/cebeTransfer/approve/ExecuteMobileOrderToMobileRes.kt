/*
 * Holds the reply to the execute-money-order-to-mobile call, which Gson builds from JSON;
 * annotated fields map capitalized keys to lowercase properties, while the others use their names
 * as keys.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class ExecuteMobileOrderToMobileRes(
    val CardDci: String,
    val ExecutionUniqueValue: String,
    @SerializedName("MainCustomerNo") val mainCustomerNo: String,
    val PaymentOrderNumber: String,
    @SerializedName("ValidationUniqueValue") val validationUniqueValue: String,
    @SerializedName("TransactionRefId") val transactionRefId: String,
    @SerializedName("TransactionDateTime") val transactionDateTime: String,
): BaseResponseObj()
