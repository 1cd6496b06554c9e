/*
 * Carries the values sent to execute a money order to a mobile number; Gson uses these property
 * names unchanged as the JSON keys.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import java.io.Serializable

data class ExecuteMoneyOrderToMobileReq(
    val CardDci: String,
    val CardSenderToken: String,
    val TargetTckn: String,
    val TargetPhoneNumber: String,
    val TransferAmount: String,
    val PaymentType: String,
    val PaymentDescription: String,
    val ValidationUniqueValue: String,
    val PaymentOrderNumber: String,
    val MainCustomerNo: Long,
    val IsOneClickRecordActivated: Boolean,
    val OneClickName: String,
): Serializable
