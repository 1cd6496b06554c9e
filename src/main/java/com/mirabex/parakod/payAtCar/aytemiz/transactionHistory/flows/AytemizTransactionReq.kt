/*
 * Request body for the history call. Gson writes these capitalized property names as JSON keys,
 * alongside whatever BaseRequestObj contributes.
 */
package com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.flows

import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentCodeStatus
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class AytemizTransactionReq(
    val Plate: String,
    val StartDate: String,
    val EndDate: String,
    val AytemizPaymentCodeStatus: AytemizPaymentCodeStatus,
) : BaseRequestObj()
