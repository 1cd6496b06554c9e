package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.OneClickDetail

/**
 * Moves limit from the main card to its business virtual card for a number of hours; the summary
 * adds the one-click detail when the customer keeps the move as a one-click.
 */
data class IncreaseVirtualCardLimitReq(
    @SerializedName("AkilMainCardToken") val akil_mainCardToken: String?,
    @SerializedName("AkilCardToken") val akil_cardToken: String?,
    @SerializedName("IncreaseLimit") val increaseLimit: Double,
    @SerializedName("TimeOutInHours") val timeOutInHours: Int,
    @SerializedName("OneClickDetail") var oneClickDetail: OneClickDetail? = null,
) : BaseRequestObj()
