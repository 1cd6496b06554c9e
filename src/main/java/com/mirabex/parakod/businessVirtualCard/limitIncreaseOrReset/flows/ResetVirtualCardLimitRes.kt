/*
 * Gson fills this from the reset response; the JSON key must be exactly VirtualCardItem, as no
 * SerializedName is given.
 */
package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.flows

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class ResetVirtualCardLimitRes(
    val VirtualCardItem: BusinessVirtualCardItem
):BaseResponseObj()
