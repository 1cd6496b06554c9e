/*
 * Holds the reply of the simulate call, which SimulateMoneyOrderToMobileFlow parses with Gson:
 * masked card and target details, each amount as a number and as a display string, a validation
 * value and warning fields.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class SimulateMobileOrderToMobileRes(
    val PaymentOrderNumber: String,
    val CardDci: String,
    @SerializedName("PaymentType") val paymentType: String,
    val SourceCardNoMasked: String,
    val TargetNameMasked: String,
    val TargetPhoneNumberMasked: String,
    val TargetTcknMasked: String,
    val TransferAmount: Double,
    val TransferAmountStr: String,
    val TransferFeeAmount: Double,
    val TransferFeeAmountStr: String,
    val TransferTotalAmount: Double,
    @SerializedName("TransferTotalAmountStr") val transferTotalAmountStr: String,
    @SerializedName("ValidationUniqueValue") val validationUniqueValue: String,
    val WarningMessage: String,
    val IsWarningExists:Boolean,
    @SerializedName("MainCustomerNo") val mainCustomerNo:String,
    val MessageForKCPT:String
) : BaseResponseObj()
