package com.mirabex.parakod.payAtCar.poas.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/** Whether the customer has a card set up for POAS: an id of 0 means one is set up. */
class CheckPoasCardInfoRes(
    @SerializedName("Id") val id: Int = 0
) : BaseResponseObj()
