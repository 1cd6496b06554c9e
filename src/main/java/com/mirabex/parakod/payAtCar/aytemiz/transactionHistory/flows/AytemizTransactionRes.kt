/*
 * Response of the history call. Gson fills paymentCodeList from the JSON key PaymentCodeList, next
 * to fields inherited from BaseResponseObj.
 */
package com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class AytemizTransactionRes(
    @SerializedName("PaymentCodeList") val paymentCodeList: ArrayList<AytemizCodeItem>,
) : BaseResponseObj()
