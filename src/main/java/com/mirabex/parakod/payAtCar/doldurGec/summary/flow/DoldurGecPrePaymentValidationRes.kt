package com.mirabex.parakod.payAtCar.doldurGec.summary.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Gson fills this without the constructor, so a missing TransactionId stays null.
 */
data class DoldurGecPrePaymentValidationRes(
    val ProvisionId: Int,
    val TransactionId: String
) : BaseResponseObj()
