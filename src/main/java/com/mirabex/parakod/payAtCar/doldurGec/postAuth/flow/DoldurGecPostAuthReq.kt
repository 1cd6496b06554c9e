package com.mirabex.parakod.payAtCar.doldurGec.postAuth.flow

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * The sale being polled: the provision and transaction ids PrePaymentValidation answered.
 * Gson uses these property names as the JSON keys.
 */
data class DoldurGecPostAuthReq(
    val ProvisionId: Int,
    val TransactionId: String
) : BaseRequestObj()
