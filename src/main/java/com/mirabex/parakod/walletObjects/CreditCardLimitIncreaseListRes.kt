package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName

/** The cards whose limit may be increased, each with its current, lowest and highest limit. */
class CreditCardLimitIncreaseListRes : BaseResponseObj() {
    @SerializedName("CardInfoPreDecision")
    var cardInfoPreDecision: ArrayList<LimitIncreaseCardObj> = ArrayList()
}
