/*
 * Models the amount-list reply: the selectable amounts plus merchant and section codes, read by
 * Gson on top of BaseResponseObj.
 */
package com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class AytemizGetAmountRes (
        @SerializedName("AmountList") val amountList : ArrayList<AytemizAmountObj>,
        @SerializedName("MerchantId") val merchantId : String,
        @SerializedName("SectionCode") val sectionCode : String,
) : BaseResponseObj()
