package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrResetSummary.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.walletObjects.BaseResponseObj

/** The virtual card with its new limit after the move. */
data class IncreaseVirtualCardLimitRes(
    @SerializedName("VirtualCardItem") val virtualCardItem: BusinessVirtualCardItem
) : BaseResponseObj()
