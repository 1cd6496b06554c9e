/*
 * Response for the active-codes call; Gson maps the PaymentCodeList key onto paymentCodeList,
 * beside BaseResponseObj's own fields.
 */
package com.mirabex.parakod.payAtCar.aytemiz.main.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class AytemizGetActiveCodesRes (
    @SerializedName("PaymentCodeList") val paymentCodeList : ArrayList<AytemizCodeItem>
): BaseResponseObj()
