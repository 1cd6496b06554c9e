/*
 * Gson maps the ResponseList JSON array to responseList, and the other response fields come from
 * BaseResponseObj.
 */
package com.mirabex.parakod.cardDebtPayment

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

data class DebtPaymentSimulationRes(
    @SerializedName("ResponseList") val responseList: ArrayList<DebtPaymentSimulationObj>
) : BaseResponseObj()
