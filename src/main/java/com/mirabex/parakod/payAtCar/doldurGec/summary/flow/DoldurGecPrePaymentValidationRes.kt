/*
 * Response parsed from the validation success body. Gson maps ProvisionId and TransactionId onto
 * these lowercase properties.
 */
package com.mirabex.parakod.payAtCar.doldurGec.summary.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class DoldurGecPrePaymentValidationRes(
    @SerializedName("ProvisionId") val provisionId: Int,
    @SerializedName("TransactionId") val transactionId: String
) : BaseResponseObj()
