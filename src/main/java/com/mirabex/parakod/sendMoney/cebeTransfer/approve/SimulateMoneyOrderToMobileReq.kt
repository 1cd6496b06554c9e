/*
 * Request body for the simulate call. Gson writes each property under its own name, and
 * TransferAmount is sent as a String.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import java.io.Serializable

data class SimulateMoneyOrderToMobileReq(
    val CardDci :String,
    val CardSenderToken :String,
    val TargetTckn :String,
    val TargetPhoneNumber :String,
    val TransferAmount :String,
    val PaymentType :String,
    val PaymentDescription :String,
    val MainCustomerNo :String
) : Serializable
